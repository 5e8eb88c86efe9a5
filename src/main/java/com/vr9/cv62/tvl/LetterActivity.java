/*
 * Builds a scrolling list of letter entries from the stored PeopleData records. In initView, the
 * records are read from realm and a LetterTextView is added for each one, with a LetterTopView
 * date header put before the first entry of each run of equal dates. Opening the screen also
 * clears the is_show_letter preference.
 */
package com.vr9.cv62.tvl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.PeopleData;
import com.vr9.cv62.tvl.view.LetterTextView;
import com.vr9.cv62.tvl.view.LetterTopView;

import io.realm.RealmResults;

public class LetterActivity extends BaseActivity {

    @BindView(R.id.llt_data)
    LinearLayout llt_data;
    private RealmResults<PeopleData> letterData;
    /**
     * Holds the date of the previous entry, so a header is added only when the date changes; it
     * starts empty so the first entry always gets one.
     */
    private String lastDate = "";

    @Override
    public int getLayout() {
        return R.layout.activity_letter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Cleared as soon as the screen opens, before any data is read.
        PreferenceUtil.put("is_show_letter", false);
        letterData = PeopleData.getAllLetterData(realm);
        if (letterData != null && letterData.size() != 0) {
            for (PeopleData peopleData : letterData) {
                //日期变化时先加日期标题
                if (lastDate.equals("") || !lastDate.equals(peopleData.getDate())) {
                    LetterTopView letterTopView = new LetterTopView(this);
                    letterTopView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    letterTopView.setDate(peopleData.getDate());
                    llt_data.addView(letterTopView);
                }
                LetterTextView letterTextView = new LetterTextView(this);
                letterTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                letterTextView.setUI(peopleData);
                llt_data.addView(letterTextView);
                lastDate = peopleData.getDate();

            }
        }
        // The back icon only closes the screen.
        addClick(new int[]{R.id.iv_back}, v -> {
            finish();
        });
    }


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LetterActivity.class);
        context.startActivity(intent);
    }
}
