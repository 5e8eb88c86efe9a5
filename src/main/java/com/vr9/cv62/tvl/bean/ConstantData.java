/*
 * Holds static text and image tables for the app's characters: random tips and names, plus lookups
 * that return a description, portrait and location for each name. Each lookup switches on the
 * exact name strings in the name array. Any other name falls to a shared default entry.
 */
package com.vr9.cv62.tvl.bean;

import com.vr9.cv62.tvl.R;

import java.util.Random;

public class ConstantData {

    /**
     * getRandomTips reads this array's current length on each call, so entries can be added
     * without other changes.
     */
    public static String[] tips = {"干饭干饭，呜啦啦啦～",
            "想去远方","树洞岛到底有没有树洞呢？", "你有秘密么？", "啊，海风好温柔", "别跟我说话，我有洁癖"};
    /**
     * The fourteen names here are the case labels used by all three lookup methods; a name added
     * here without matching cases gets the default entries.
     */
    public static String[] name = {"戴西", "杰西卡", "阿琪", "肯", "麦斯", "波比", "罗斯", "莱恩", "鲍勃", "莉莉", "莉莲", "波仔", "皮帕", "瑞斯"};

    public static String getRandomTips(){
        // nextInt(length) gives 0 to length-1, so with six tips every index is valid; a new Random
        // is created on each call.
        Random random = new Random();
        return tips[random.nextInt(tips.length)];
    }

    public static String getRandomPeople(){
        Random random = new Random();
        return name[random.nextInt(name.length)];
    }

    /**
     * Switching on a null String throws NullPointerException, and any other unlisted name returns
     * the default description.
     */
    public static String getPeopleDescription(String name){
        switch (name){
            case "戴西": return "养了很多漂亮的雏菊，经常去青青原野采摘蘑菇";
            case "杰西卡": return "容易害羞的女孩子，喜欢独自闲逛，不太擅长自我介绍";
            case "阿琪": return "喜欢在海边收集贝壳，做成风铃，挂在灯塔的窗子上";
            case "肯": return "灯塔上的灯塔工，负责喂来往船只指引方向";
            case "麦斯": return "梦想是去嗨的另一边远航，会做漂亮的帆船";
            case "波比": return "呆头呆脑却心地善良的傻大个";
            case "罗斯": return "养着一群可爱的小羊羔，经常在青青原野的小溪旁放羊";
            case "莱恩": return "野外探险家，喜欢研究昆虫，很羡慕莉莲能和动物对话";
            case "鲍勃": return "红头发，生气的时候头发会变成";
            case "莉莉": return "有着一头金色长发的长相可爱的女生，经常找别人说悄悄话";
            case "莉莲": return "短发的女生，有能和动物对话的特殊技能，经常有小动物来树屋给她送森林里的小果子";
            case "波仔": return "皮帕的弟弟，和皮帕一起住在悄悄海滩";
            case "皮帕": return "波仔的哥哥，喜欢健身，和波仔一起住在悄悄海滩";
            case "瑞斯": return "喜欢穿女装，喜欢收集闪闪发光的东西，住在悄悄海滩";
            default: return "奇妙树屋的村长，同时也是岛上的引路人和管理者";
        }
    }

    /**
     * large selects the _bei variant for listed names; the default branch returns the same image
     * whatever large is.
     */
    public static int getPeopleImage(String name, boolean large){
        switch (name){
            case "戴西": return large ? R.mipmap.ic_people_daixi_bei : R.mipmap.ic_people_daixi;
            case "杰西卡": return large ? R.mipmap.ic_people_jiexiaka_bei : R.mipmap.ic_people_jiexika;
            case "阿琪": return large ? R.mipmap.ic_people_aqi_bei : R.mipmap.ic_people_aqi;
            case "肯": return large ? R.mipmap.ic_people_ken_bei : R.mipmap.ic_people_ken;
            case "麦斯": return large ? R.mipmap.ic_people_maisi_bei : R.mipmap.ic_people_maisi;
            case "波比": return large ? R.mipmap.ic_people_bobi_bei : R.mipmap.ic_people_bobi;
            case "罗斯": return large ? R.mipmap.ic_people_luosi_bei : R.mipmap.ic_people_luosi;
            case "莱恩": return large ? R.mipmap.ic_people_laien_bei : R.mipmap.ic_people_laien;
            case "鲍勃": return large ? R.mipmap.ic_people_baobo_bei : R.mipmap.ic_people_baobo;
            case "莉莉": return large ? R.mipmap.ic_people_lili_bei : R.mipmap.ic_people_lili;
            case "莉莲": return large ? R.mipmap.ic_people_lilian_bei : R.mipmap.ic_people_lilian;
            case "波仔": return large ? R.mipmap.ic_people_bozai_bei : R.mipmap.ic_people_bozai;
            case "皮帕": return large ? R.mipmap.ic_people_pipa_bei : R.mipmap.ic_people_pipa;
            case "瑞斯": return large ? R.mipmap.ic_people_ruisi_bei : R.mipmap.ic_people_ruisi;
            default: return R.mipmap.ic_people_cunzhang;
        }
    }
    /**
     * Groups names by place: five, three and three. The other three listed names, 鲍勃, 莉莉 and 莉莲,
     * fall to the default along with any unknown name.
     */
    public static String getPeopleLocation(String name){
        switch (name){
            case "戴西":
            case "杰西卡":
            case "阿琪":
            case "肯":
            case "麦斯":
                return "遥遥灯塔";
            case "波比":
            case "罗斯":
            case "莱恩":
                return "青青草原";
            case "波仔":
            case "皮帕":
            case "瑞斯":
                return "悄悄海滩";
            default:return "奇妙树屋";
        }
    }
}
