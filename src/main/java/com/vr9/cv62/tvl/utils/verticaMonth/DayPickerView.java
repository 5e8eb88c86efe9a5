/*
 * Vertical RecyclerView for a day picker that records scroll state and reports scroll changes.
 * Every constructor goes through the three-argument one, which fills the parent, calls init to
 * attach a default LinearLayoutManager, add one default date and build a scroll listener, and then
 * disables the scrollbar and edge fade. The listener stores the last dy in scrollDistance and
 * copies position into savedPosition. onScrollChanged forwards offsets to an optional
 * ScrollViewListener. setClickBg and setIsToday pass their values to DayInfo through static calls.
 */
package com.vr9.cv62.tvl.utils.verticaMonth;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vr9.cv62.tvl.R;

import app.helper.calendar.DayView;
import app.helper.calendar.MonthAdapter;
import app.helper.calendar.bean.DayDecoration;
import app.helper.calendar.bean.DayInfo;

import java.util.ArrayList;
import java.util.List;

public class DayPickerView extends RecyclerView {
    public int position = 0;

    public MonthAdapter monthAdapter;
    public OnScrollListener scrollListener;
    public int savedPosition;
    public long scrollDistance;
    public List<String> dates = new ArrayList<>();
    public String clickBg = "";

    public DayPickerView(Context context) {
        // The chained constructors run init before this line, so the background is applied last,
        // and only for views built in code with this constructor.
        this(context, null);
        setBackgroundResource(R.color.color_ffffff_0);
    }

    public DayPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        context.obtainStyledAttributes(attrs, R.styleable.DayPickerView).recycle();
        // LayoutParams here is RecyclerView.LayoutParams, inherited as a nested type.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(params);
        init(context);
    }

    public void init(Context context) {
        // The default LinearLayoutManager lays items out vertically in one column.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        setLayoutManager(manager);
        addDefaultDate();

        scrollListener = new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast expects each child to be a DayView; a null first child, as with an
                // empty list, skips the update.
                DayView view = (DayView) recyclerView.getChildAt(0);
                if (view == null) {
                    return;
                }

                // Only the latest dy is kept, not a running total; it is positive when scrolling
                // toward later items.
                scrollDistance = dy;
                savedPosition = position;
            }
        };
        // Must follow the listener assignment, or a null listener would be installed.
        configureScrollBar();
    }

    public void configureScrollBar() {
        setVerticalScrollBarEnabled(false);

        // setOnScrollListener replaces any listener set earlier rather than adding one.
        setOnScrollListener(scrollListener);
        setFadingEdgeLength(0);
    }

    public interface ScrollViewListener {
        void onScrollChanged(DayPickerView scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * Stays null until setScrollViewListener is called; onScrollChanged checks for that.
     */
    public ScrollViewListener scrollViewListener = null;

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public void setClickBg(String clickBg) {
        this.clickBg = clickBg;
        // An empty string leaves DayInfo unchanged while still storing "" in the field; a null
        // argument throws at equals.
        if (!clickBg.equals("")) {
            DayInfo.setClickDay(this.clickBg);
        }
    }

    public void setIsToday(boolean isToday) {
        DayInfo.setToday(isToday);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public void addDefaultDate() {
        dates.add("2018.11.01");
    }

    public void setBg(List<DayDecoration> dayDecorations) {
    }

    public void setConnect(List<DayInfo> mConnectDayInfoSet) {
    }
}
