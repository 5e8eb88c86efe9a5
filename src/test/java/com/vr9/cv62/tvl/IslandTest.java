/*
 * Checks the main screen's tab switching and the home tab's residents, walking the app as a user
 * would through ScreenTestBase. Results are read back from Realm, PreferenceUtil and the shown
 * views. A secret written in EditActivity is saved to the resident the dialog picks, and that
 * resident's tile image changes. The secrets list opens, shows and destroys those records, and the
 * letter list shows secret letters alongside the stored one. Some tests seed Realm directly, then
 * post an event or pause and resume the activity so the screen picks up the stored data.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.bean.ConstantData;
import com.vr9.cv62.tvl.bean.PeopleData;
import com.vr9.cv62.tvl.view.HomePeopleItem;
import com.vr9.cv62.tvl.view.HomePeopleView;
import com.vr9.cv62.tvl.view.LetterTextView;
import com.vr9.cv62.tvl.view.LetterTopView;

import app.helper.DialogHelper;

import io.realm.Realm;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

/**
 * The tabs and the home tab: residents, writing a secret, a resident's secrets and the letters.
 */
public class IslandTest extends ScreenTestBase {

    /**
     * Returns the resource id that Robolectric recorded for the drawable, so tile images can be
     * compared with ConstantData's ids.
     */
    private static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Finds a resident tile by name. A missing name fails with the name as the message.
     */
    private static HomePeopleItem tile(MainActivity main, String name) {
        for (HomePeopleItem item : main.homeFragment.hpv_people.items) {
            if (item.getName().equals(name)) return item;
        }
        throw new AssertionError(name);
    }

    @Test
    public void tabButtonsShowTheirFragment() {
        MainActivity main = launch();
        // Taps each tab in turn and ends on home, so switching back is checked too.
        int[] tabs = {R.id.rl_main_two, R.id.rl_main_three, R.id.rl_main_setting, R.id.rl_main_home};
        // shown[t] is the fragment index expected for tabs[t]. For example, tab two shows fragment
        // 1 and home shows fragment 0.
        int[] shown = {1, 2, 3, 0};
        // The buttons are in fragment order, so buttons[i] must be checked exactly when fragment i
        // is showing.
        RadioButton[] buttons = {main.rbt_main_home, main.rbt_main_two, main.rbt_main_three, main.rbt_main_setting};
        for (int t = 0; t < tabs.length; t++) {
            click(main, tabs[t]);
            for (int i = 0; i < 4; i++) {
                Fragment fragment = main.getFragments().get(i);
                // For each tab, exactly one fragment is both added and visible.
                assertEquals("tab " + i, i == shown[t], fragment.isAdded() && fragment.isVisible());
                assertEquals("button " + i, i == shown[t], buttons[i].isChecked());
            }
        }
    }

    @Test
    public void residentsLoadAndATapShowsOnlyItsTip() {
        MainActivity main = launch();
        HomePeopleView people = main.homeFragment.hpv_people;
        // All 14 stored residents get a tile. Each shows its no-secret image because no secret
        // exists yet.
        assertEquals(14, people.items.size());
        for (HomePeopleItem item : people.items) {
            assertEquals(item.getName(), item.peopleData.getName());
            assertEquals(ConstantData.getPeopleImage(item.getName(), false), imageOf(item.iv_people));
        }
        click(people.hpi_daixi.iv_people);
        assertEquals(View.VISIBLE, people.hpi_daixi.tv_tips.getVisibility());
        // The tip is one of ConstantData.tips; the test does not pin which one.
        assertTrue(Arrays.asList(ConstantData.tips).contains(people.hpi_daixi.tv_tips.getText().toString()));

        click(people.hpi_ken.iv_people);
        assertEquals(View.VISIBLE, people.hpi_ken.tv_tips.getVisibility());
        // Tapping a second resident hides the first one's tip, so only one tip shows at a time.
        assertEquals(View.INVISIBLE, people.hpi_daixi.tv_tips.getVisibility());
    }

    @Test
    public void placeThenSecretGoesToAResident() {
        MainActivity main = launch();
        // Choosing a place opens a confirm dialog that names it before EditActivity starts.
        click(main, R.id.tv_place_lighthouse);
        assertEquals(main.getString(R.string.go_place, "遥遥灯塔"), text(main, R.id.tv_name));
        click(main, R.id.tv_ok);
        assertEquals("遥遥灯塔", main.homeFragment.tv_current_place.getText().toString());

        EditActivity edit = next(EditActivity.class);
        assertEquals(edit.getString(R.string.keeping_secrets, "遥遥灯塔"), edit.tv_tips.getText().toString());
        // An empty secret is refused with a toast, and the flow only moves on once text is
        // entered.
        click(edit, R.id.tv_create);
        assertEquals("请输入你的小秘密！", toastText());
        edit.et_text.setText("我的秘密");
        click(edit, R.id.tv_create);

        // The dialog's buttons are tapped in this order, and each assertion checks the step text
        // or button that the previous tap should bring up.
        click(edit, R.id.tv_dislike);
        click(edit, R.id.tv_front);
        assertEquals(edit.getString(R.string.all_right), text(edit, R.id.tv_next));
        click(edit, R.id.tv_next);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_dislike).getVisibility());
        click(edit, R.id.tv_ok);
        assertEquals(edit.getString(R.string.continues), text(edit, R.id.tv_next));
        click(edit, R.id.tv_next);
        assertEquals(edit.getString(R.string.calling_tips_3), text(edit, R.id.tv_name));
        // The dialog chooses which resident receives the secret, so the name is read from
        // DialogHelper before the last tap closes EditActivity.
        String name = DialogHelper.currentPersonName;
        click(edit, R.id.tv_next);

        assertTrue(edit.isDestroyed());
        Realm realm = Realm.getDefaultInstance();
        // The stored secret keeps the place chosen at the start.
        assertEquals("遥遥灯塔", PeopleData.getOnePeopleSecretData(realm, name).get(0).getSecretLocation());
        // The receiver's tile switches to its with-secret image.
        assertEquals(ConstantData.getPeopleImage(name, true), imageOf(tile(main, name).iv_people));
    }

    @Test
    public void secretsListOpensDestroysAndReturns() {
        MainActivity main = launch();
        Realm realm = Realm.getDefaultInstance();
        PeopleData.saveSecretInformation(realm, "2024.01.01", "旧秘密", "", "戴西", "青青草原");
        PeopleData.saveSecretInformation(realm, "2024.01.02", "新秘密", "", "戴西", "悄悄海滩");
        // The secrets were written straight to Realm. This event is what the tile check below
        // relies on to see them.
        main.postEventBus(6, "戴西");
        HomePeopleItem daixi = tile(main, "戴西");
        assertEquals(ConstantData.getPeopleImage("戴西", true), imageOf(daixi.iv_people));

        click(daixi.iv_people);
        RecyclerView list = main.findViewById(R.id.rc_secret);
        // Both secrets are listed. Position 0 holds the one saved second, as the detail checks
        // below show.
        assertEquals(2, list.getAdapter().getItemCount());
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rtl_time));
        TextView content = main.findViewById(R.id.tv_content);
        assertEquals("新秘密", content.getText().toString());
        // near searches outward from tv_content, so the place and time come from the same detail
        // dialog and not from another view with the same id.
        assertEquals("悄悄海滩", ((TextView) near(content, R.id.tv_place)).getText().toString());
        assertEquals("2024.01.02", ((TextView) near(content, R.id.tv_time)).getText().toString());
        click(near(content, R.id.tv_return));
        // Return leads to a dialog holding tv_ok, which ok and then close dismiss.
        assertNotNull(main.findViewById(R.id.tv_ok));
        click(main, R.id.tv_ok);
        click(main, R.id.iv_close);

        // Each pass destroys the secret at position 0, leaving one and then none.
        for (int left = 1; left >= 0; left--) {
            click(daixi.iv_people);
            list = main.findViewById(R.id.rc_secret);
            click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_reel));
            click(main, R.id.tv_destroy);
            assertEquals("已销毁！", toastText());
            assertEquals(left, PeopleData.getOnePeopleSecretData(realm, "戴西").size());
        }
        // With no secrets left, the resident no longer has a secret and its tile goes back to the
        // plain image.
        assertFalse(PeopleData.getOnePeopleData(realm, "戴西").isHaveSecret());
        assertEquals(ConstantData.getPeopleImage("戴西", false), imageOf(daixi.iv_people));
    }

    @Test
    public void lettersListNewestFirstAndOpenTheirDetail() {
        MainActivity main = launch();
        PeopleData.saveSecretInformation(Realm.getDefaultInstance(), "2024.01.02", "秘密", "", "肯", "遥遥灯塔");
        // After the flag is set, pausing and resuming makes the home tab read it again and show
        // the letter mark.
        PreferenceUtil.put("is_show_letter", true);
        controllerOf(main).pause().resume();
        assertEquals(View.VISIBLE, main.homeFragment.view_letter_mark.getVisibility());

        click(main, R.id.tv_letter);
        LetterActivity letters = next(LetterActivity.class);
        // Opening the letters clears the flag.
        assertFalse(PreferenceUtil.getBoolean("is_show_letter", true));
        // There are two header-and-letter pairs: first the seeded secret's letter, then the
        // first-run letter stamped with today's date.
        assertEquals(4, letters.llt_data.getChildCount());
        assertEquals("2024.01.02", ((LetterTopView) letters.llt_data.getChildAt(0)).tv_time.getText().toString());
        assertEquals(main.getString(R.string.who_letter, "肯"), ((LetterTextView) letters.llt_data.getChildAt(1)).tv_name.getText().toString());
        String today = DialogHelper.dateFormat.format(new Date());
        assertEquals(today, ((LetterTopView) letters.llt_data.getChildAt(2)).tv_time.getText().toString());

        // The fourth child is the first-run letter. Its detail shows the stored sender, today's
        // date and its image.
        click(((LetterTextView) letters.llt_data.getChildAt(3)).tv_see_all);
        LetterDetailActivity detail = next(LetterDetailActivity.class);
        assertEquals("树屋村长", detail.tv_name.getText().toString());
        assertEquals(today, detail.tv_time.getText().toString());
        assertEquals(R.mipmap.ic_letter_detail_2, imageOf(detail.iv_text));

        // Once the letters have been read and the flag cleared, resuming main keeps the mark
        // hidden.
        controllerOf(main).pause().resume();
        assertEquals(View.INVISIBLE, main.homeFragment.view_letter_mark.getVisibility());
    }
}
