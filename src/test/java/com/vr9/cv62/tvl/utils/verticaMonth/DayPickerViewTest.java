/*
 * Checks that DayPickerView stores its clicked day and its today flag in DayInfo's static fields.
 * It also checks that a vertical scroll of its list reaches the scroll listener with the right
 * step. The list is a bare adapter of twelve empty DayView months, measured and laid out by hand
 * at 300 by 300 pixels.
 */
package com.vr9.cv62.tvl.utils.verticaMonth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.helper.calendar.DayView;
import app.helper.calendar.bean.DayInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The month picker hands its values to DayInfo and its scrolls to the listener. */
@RunWith(RobolectricTestRunner.class)
public class DayPickerViewTest {
    @Test
    public void handsValuesOnAndReportsScrolls() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DayPickerView picker = new DayPickerView(activity);
        picker.setClickBg("2021.05.01");
        picker.setIsToday(true);
        assertEquals("2021.05.01", DayInfo.clickDay);
        assertTrue(DayInfo.today);

        picker.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View month = new DayView(parent.getContext());
                // Fixed 100-pixel months give more content than the 300-pixel picker shows, which
                // leaves room to scroll 50.
                month.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(month) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 12;
            }
        });
        List<Integer> scrolled = new ArrayList<>();
        picker.setScrollViewListener((view, x, y, oldx, oldy) -> scrolled.add(y - oldy));
        int spec = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        // RecyclerView scrolls only after a layout, so measure and layout must come before
        // scrollBy.
        picker.measure(spec, spec);
        picker.layout(0, 0, 300, 300);
        picker.scrollBy(0, 50);
        // The last report carries the 50-pixel step as y minus oldy.
        assertEquals(50, (int) scrolled.get(scrolled.size() - 1));
    }
}
