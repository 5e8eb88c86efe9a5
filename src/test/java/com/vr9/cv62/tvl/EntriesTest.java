/*
 * Drives the screens reached from the tab entries through ScreenTestBase, which launches the app,
 * follows each activity it starts and taps views past the double-tap guards. Each test walks one
 * user path: paging the archives to the end, opening and closing the contact and precautions
 * screens, checking the long picture's fixed ratio, and starting every filler screen directly by
 * class name.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vr9.cv62.tvl.adapter.ArchivesAdapter;

import org.junit.Test;

/**
 * The screens the tabs open: archives, contact us and precautions, the long picture; and the
 * filler screens.
 */
public class EntriesTest extends ScreenTestBase {

    @Test
    public void archivesPageToTheLastOne() {
        MainActivity main = launch();
        click(main, R.id.rl_main_two);
        click(main, R.id.tv_archives);
        ArchivesActivity archives = next(ArchivesActivity.class);
        // The last page index comes from the adapter's icon array, so fifteen icons give index 14.
        // The assertion pins that count, so the loop below covers every page.
        int last = ArchivesAdapter.archiveIcons.length - 1;
        assertEquals(14, last);
        // Each tap on tv_next moves the pager one item, so after tap n the current item must be n.
        for (int page = 1; page <= last; page++) {
            click(archives, R.id.tv_next);
            assertEquals(page, archives.viewpager_2.getCurrentItem());
        }
        // One more tap past the last page leaves the pager where it is and only shows a toast.
        click(archives, R.id.tv_next);
        assertEquals("已是最后一个档案！", toastText());
        assertEquals(last, archives.viewpager_2.getCurrentItem());
    }

    @Test
    public void contactUsAndPrecautionsShowCopyrightAndGoBack() {
        MainActivity main = launch();
        click(main, R.id.rl_main_setting);
        int[] entries = {R.id.tv_contact_us, R.id.tv_precautions};
        Class<?>[] screens = {ContactUsActivity.class, PrecautionsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            // asSubclass lets next check the started activity against the expected type from the
            // parallel screens array.
            Activity screen = next(screens[i].asSubclass(Activity.class));
            assertTrue(text(screen, R.id.tv_copyright).startsWith("Copyright ©"));
            // A positive height shows that the screen image's size was set, not left at zero or a
            // wrap value.
            assertTrue(screen.findViewById(R.id.iv_screen).getLayoutParams().height > 0);
            click(screen, R.id.iv_back);
            // Back finishes the screen, and click's idle then destroys it, so the loop is back on
            // main for the next entry.
            assertTrue(screen.isDestroyed());
        }
    }

    @Test
    public void longPictureKeepsItsRatio() {
        MainActivity main = launch();
        click(main, R.id.rl_main_two);
        click(main, R.id.tv_long_picture);
        EveryDayLongActivity longPicture = next(EveryDayLongActivity.class);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) longPicture.iv_src.getLayoutParams();
        // The ratio is compared as the literal string stored in the constraint layout params.
        assertEquals("90:600", params.dimensionRatio);
        assertEquals(R.mipmap.ic_long_picture, shadowOf(longPicture.iv_src.getDrawable()).getCreatedFromResId());
        click(longPicture, R.id.iv_back);
        assertTrue(longPicture.isDestroyed());
    }

    @Test
    public void fillerScreensShowTheirLayout() throws Exception {
        String[] numbers = {"Zero", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten", "Eleven"};
        for (String number : numbers) {
            // The classes are looked up by name from the number words. A missing one throws
            // ClassNotFoundException and fails the test.
            Class<? extends Activity> type = Class.forName("com.ralvanix.filler.screens.pages.Junk" + number + "Activity").asSubclass(Activity.class);
            Activity screen = start(type, new Intent(app, type));
            ViewGroup content = screen.findViewById(android.R.id.content);
            // The number word is the failure message, so it names the screen whose root did not
            // hold exactly one child.
            assertEquals(number, 1, content.getChildCount());
            assertFalse(screen.isFinishing());
        }
    }
}
