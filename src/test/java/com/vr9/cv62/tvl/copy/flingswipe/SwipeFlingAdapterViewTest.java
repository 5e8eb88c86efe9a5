/*
 * Drives the card stack in a real activity with five string items, sending touch events straight
 * to its top card. The listener logs each left or right exit and each tap into events.
 * onCardExited removes the adapter's first item, which is how the next card reaches the top. Every
 * drag ends by idling the main looper, so the card has finished moving out or back before the
 * assertions read the stack.
 */
package com.vr9.cv62.tvl.copy.flingswipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The card stack shows the top cards and flings, springs back or taps the top one. */
@RunWith(RobolectricTestRunner.class)
public class SwipeFlingAdapterViewTest {
    private SwipeFlingAdapterView stack;
    private ArrayAdapter<String> adapter;
    /**
     * Exits and clicks in order, such as "right 0" or "click 0 0", which the tests compare as a
     * whole.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new ArrayList<>(Arrays.asList("0", "1", "2", "3", "4")));
        stack = new SwipeFlingAdapterView(activity);
        stack.setFlingListener(new SwipeFlingAdapterView.FlingListener() {
            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
            }

            @Override
            public void onLeftCardExit(Object dataObject) {
                events.add("left " + dataObject);
            }

            @Override
            public void onCardExited() {
                // The stack shows the adapter from its first item, so dropping item 0 here is what
                // brings "1" up after a fling.
                adapter.remove(adapter.getItem(0));
            }

            @Override
            public void onRightCardExit(Object dataObject) {
                events.add("right " + dataObject);
            }

            @Override
            public void onScroll(float scrollProgressPercent) {
            }
        });
        stack.setOnItemClickListener((position, data) -> events.add("click " + position + " " + data));
        stack.setAdapter(adapter);
        // Attaching the stack to the activity gives it a size, which drag and the width-based
        // distances rely on.
        activity.setContentView(stack);
        idle();
    }

    private static void idle() {
        // Moves the main looper's clock on by one second and runs the tasks due in that time, such
        // as layout passes and animation frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private String topText() {
        return ((TextView) stack.getSelectedView()).getText().toString();
    }

    /** Drags the top card by dx and releases it. */
    private void drag(float dx) {
        View top = stack.getSelectedView();
        long t = SystemClock.uptimeMillis();
        float x = top.getWidth() / 2f, y = top.getHeight() / 2f;
        top.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // drag(0) sends no move, so a down and an up at the same point count as a tap.
        if (dx != 0) {
            top.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        }
        top.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + dx, y, 0));
        idle();
    }

    @Test
    public void stacksVisibleCardsAndFlingsTopCardOut() {
        // Only MAX_VISIBLE of the five items become child views.
        assertEquals(stack.MAX_VISIBLE, stack.getChildCount());
        assertEquals("0", topText());

        // A drag of a full stack width to the right sends the top card out on the right.
        drag(stack.getWidth());
        assertEquals(Arrays.asList("right 0"), events);
        assertEquals("1", topText());
        assertEquals(stack.MAX_VISIBLE, stack.getChildCount());

        drag(-stack.getWidth());
        assertEquals(Arrays.asList("right 0", "left 1"), events);
        assertEquals("2", topText());
    }

    @Test
    public void shortDragSpringsBack() {
        View top = stack.getSelectedView();
        float x = top.getX();
        // An eighth of the width is too short to send the card out, so it returns to where it was,
        // unrotated, within the tolerances.
        drag(stack.getWidth() / 8f);
        assertTrue(events.isEmpty());
        assertEquals(x, top.getX(), 0.5f);
        assertEquals(0f, top.getRotation(), 0.01f);
        assertEquals("0", topText());
    }

    @Test
    public void tapCallsItemListener() {
        drag(0);
        assertEquals(Arrays.asList("click 0 0"), events);
    }
}
