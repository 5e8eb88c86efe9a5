/*
 * Shows adapter items as a stack of cards, of which only the top one gets a touch listener for
 * dragging and flinging. onLayout pulls up to MAX_VISIBLE views from the Adapter, places each
 * below the ones added before it using FrameLayout-style gravity and margins, and binds a
 * FlingCardListener to the top card. That listener's callbacks are passed on to the FlingListener
 * and ItemClickListener. The adapter's DataSetObserver requests a new layout whenever its data
 * changes, while layoutInProgress blocks layout requests during onLayout itself. A FlingListener
 * must be set before the first layout with an adapter, since onLayout and the card callbacks call
 * it directly.
 */
package com.vr9.cv62.tvl.copy.flingswipe;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.PointF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.FrameLayout;

import com.vr9.cv62.tvl.R;

import app.widget.swipe.card.fling.core.BaseFlingAdapterView;
import app.widget.swipe.card.fling.core.FlingCardListener;

public class SwipeFlingAdapterView extends BaseFlingAdapterView {
    /**
     * MAX_VISIBLE caps which adapter positions become cards; MIN_ADAPTER_STACK is the count at or
     * below which onAdapterAboutToEmpty fires; ROTATION_DEGREES goes to the top card's
     * FlingCardListener. XML attributes or the setters can change all three.
     */
    public int MAX_VISIBLE = 4;
    public int MIN_ADAPTER_STACK = 6;
    public float ROTATION_DEGREES = 15.f;
    /**
     * Last drag point seen during a layout pass; the under-cards are rebuilt only when the
     * listener reports a different point.
     */
    public PointF lastTouchPoint;
    /**
     * Child index of the top card, i.e. the last position i added by addViewsInRange.
     */
    public int lastAddedIndex = 0;
    public boolean layoutInProgress = false;
    public Adapter adapter;
    /*应该就是子组建中单个的那个 */
    public View selectedView = null; // currently selected view
    public FlingCardListener topCardListener;
    public FlingListener flingListener;
    public AdapterDataObserver adapterDataObserver;
    public ItemClickListener itemClickListener;



    public SwipeFlingAdapterView(Context context) {
        this(context, null);
    }

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.SwipeFlingStyle);
    }


    public SwipeFlingAdapterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Values come from the XML attributes, then from the SwipeFlingStyle theme attribute;
        // unset ones keep 4, 6 and 15.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeFlingAdapterView, defStyle, 0);
        // The field initializers are the defaults.
        MAX_VISIBLE = a.getInt(R.styleable.SwipeFlingAdapterView_max_visible, MAX_VISIBLE);
        MIN_ADAPTER_STACK = a.getInt(R.styleable.SwipeFlingAdapterView_min_adapter_stack, MIN_ADAPTER_STACK);
        ROTATION_DEGREES = a.getFloat(R.styleable.SwipeFlingAdapterView_rotation_degrees, ROTATION_DEGREES);
        a.recycle();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated with this view as parent get FrameLayout.LayoutParams, which
        // layoutCard casts to for margins and gravity.
        return new FrameLayout.LayoutParams(this.getContext(), attrs);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        // Swapping adapters unregisters the old observer first, so the old adapter no longer
        // triggers layouts here; a null adapter leaves no observer registered.
        if (this.adapter != null && adapterDataObserver != null) {
            this.adapter.unregisterDataSetObserver(adapterDataObserver);
            adapterDataObserver = null;
        }

        this.adapter = adapter;

        if (this.adapter != null && adapterDataObserver == null) {
            adapterDataObserver = new AdapterDataObserver();
            this.adapter.registerDataSetObserver(adapterDataObserver);
        }

    }

    public View getSelectedView() {
        return selectedView;
    }

    public FlingCardListener getTopCardListener() throws  NullPointerException{
        // Until a layout pass has bound a listener to a top card, this throws instead of returning
        // null.
        if(topCardListener == null){ throw new NullPointerException();}
        return topCardListener;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Without an adapter nothing is laid out and the about-to-empty check is skipped.
        if (adapter == null) return;
        layoutInProgress = true;
        int count = adapter.getCount();

        if(count == 0){
            removeAllViewsInLayout();
        } else {
            // Cards are inserted at child index 0, so the highest index, lastAddedIndex, holds
            // adapter item 0, which is drawn last and therefore on top.
            View topCard = getChildAt(lastAddedIndex);
            // While the top card is being dragged it is kept, so the drag continues, and only the
            // cards under it are rebuilt.
            if(selectedView != null && topCard != null && topCard == this.selectedView && topCardListener.isTouching()) {
                PointF lastPoint = topCardListener.getLastPoint();
                if(lastTouchPoint == null || !lastTouchPoint.equals(lastPoint)) {
                    lastTouchPoint = lastPoint;
                    // Removes children 0 to lastAddedIndex-1 and re-adds items from 1. Example:
                    // with count 10, MAX_VISIBLE 4 and lastAddedIndex 3, three children are
                    // removed and items 1, 2 and 3 are added again.
                    removeViewsInLayout(0, lastAddedIndex);
                    addViewsInRange(1, count);
                }
            } else {
                // Otherwise the whole stack is rebuilt from item 0 and a new listener is bound to
                // the new top card.
                removeAllViewsInLayout();
                addViewsInRange(0, count);
                attachTopCardListener();
            }
        }
        layoutInProgress = false;
        // Fires after every layout pass, not once: with MIN_ADAPTER_STACK 6, counts of 6, 5 and so
        // on down to 0 each report.
        if(count <= MIN_ADAPTER_STACK) flingListener.onAdapterAboutToEmpty(count);
    }

    public final void addViewsInRange(int startingIndex, int endIndex) {
        // The cap applies to the adapter position, not the number added: addViewsInRange(1, 10)
        // with MAX_VISIBLE 4 adds items 1 to 3.
        for (int i = startingIndex; i < Math.min(endIndex, MAX_VISIBLE); i++) {
            // No view is offered for reuse, so each rebuild asks the adapter for fresh card views.
            View newUnderChild = adapter.getView(i, null, this);
            // GONE views are not added and do not update lastAddedIndex.
            if (newUnderChild.getVisibility() != GONE) {
                layoutCard(newUnderChild);
                lastAddedIndex = i;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final void layoutCard(View newUnderChild) {
        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) newUnderChild.getLayoutParams();
        // Index 0 places each new card beneath those added before it; the final true stops this
        // addition from requesting a layout.
        addViewInLayout(newUnderChild, 0, flp, true);

        // A view that needs layout is measured against this view's specs minus padding and
        // margins; otherwise its pending layout state is cleared and its earlier measurement kept.
        final boolean needToMeasure = newUnderChild.isLayoutRequested();
        if (needToMeasure) {
            int childWidthSpec = getChildMeasureSpec(getWidthMeasureSpec(),
                    getPaddingLeft() + getPaddingRight() +
                            flp.leftMargin + flp.rightMargin, flp.width);
            int childHeightSpec = getChildMeasureSpec(getHeightMeasureSpec(),
                    getPaddingTop() + getPaddingBottom() +
                            flp.topMargin + flp.bottomMargin, flp.height);
            newUnderChild.measure(childWidthSpec, childHeightSpec);
        } else
            cleanupLayoutState(newUnderChild);
        int childLeft;
        int childTop;
        int childWidth = newUnderChild.getMeasuredWidth();
        int childHeight = newUnderChild.getMeasuredHeight();
        int gravity = flp.gravity;
        // An unset gravity falls back to top-start like FrameLayout.
        if (gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY)
            gravity = Gravity.TOP | Gravity.START;
        int absoluteGravity = Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
        int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        // Horizontal placement; for CENTER_HORIZONTAL with width 1000, no padding or margins and a
        // card 800 wide, childLeft = (1000 - 800) / 2 = 100.
        switch (absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                childLeft = (getWidth() + getPaddingLeft() - getPaddingRight() - childWidth) / 2 +
                        flp.leftMargin - flp.rightMargin;
                break;
            case Gravity.RIGHT:
                childLeft = getWidth() - getPaddingRight() - childWidth - flp.rightMargin;
                break;
            case Gravity.START:
            default:
                childLeft = getPaddingLeft() + flp.leftMargin;
        }
        // Vertical placement follows the same pattern; BOTTOM with height 1200, no padding, a card
        // 1000 high and a 20 bottom margin gives childTop = 1200 - 1000 - 20 = 180.
        switch (verticalGravity) {
            case Gravity.CENTER_VERTICAL:
                childTop = (getHeight() + getPaddingTop() - getPaddingBottom() - childHeight) / 2 +
                        flp.topMargin - flp.bottomMargin;
                break;
            case Gravity.BOTTOM:
                childTop = getHeight() - getPaddingBottom() - childHeight - flp.bottomMargin;
                break;
            case Gravity.TOP:
            default:
                childTop = getPaddingTop() + flp.topMargin;
                break;
        }
        newUnderChild.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
    }

    public void setMaxVisible(int MAX_VISIBLE) {
        this.MAX_VISIBLE = MAX_VISIBLE;
    }

    public void setMinStackInAdapter(int minAdapterStack) {
        this.MIN_ADAPTER_STACK = minAdapterStack;
    }

    public void setFlingListener(FlingListener onFlingListener) {
        this.flingListener = onFlingListener;
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener){
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Binds a new FlingCardListener to the child at lastAddedIndex, pairing it with adapter item
     * 0; an empty stack leaves the previous listener in place.
     */
    public final void attachTopCardListener() {
        if (getChildCount() > 0) {
            selectedView = getChildAt(lastAddedIndex);
            if (selectedView != null) {
                topCardListener = new FlingCardListener(selectedView, adapter.getItem(0), ROTATION_DEGREES, new FlingCardListener.CardCallback() {
                    @Override
                    public void onCardExited() {
                        // Clearing selectedView makes the next onLayout take the full rebuild
                        // path, so the next card becomes the top one and gets a listener.
                        selectedView = null;
                        flingListener.onCardExited();
                    }

                    @Override
                    public void onClick(Object dataObject) {
                        // Clicks always report position 0 because only the top card, adapter item
                        // 0, has this listener.
                        if (itemClickListener != null)
                            itemClickListener.onItemClicked(0, dataObject);
                    }

                    @Override
                    public void rightExit(Object dataObject) {
                        flingListener.onRightCardExit(dataObject);
                    }

                    @Override
                    public void leftExit(Object dataObject) {
                        flingListener.onLeftCardExit(dataObject);
                    }

                    @Override
                    public void onScroll(float scrollProgressPercent) {
                        flingListener.onScroll(scrollProgressPercent);
                    }
                });
                // Only the top card receives touches through this listener; no listener is
                // attached here to the cards below it.
                selectedView.setOnTouchListener(topCardListener);
            }

        }
    }


    @Override
    public void requestLayout() {
        // Layout requests made while onLayout is running are dropped, so changing cards there does
        // not schedule another pass.
        if (!layoutInProgress) {
            super.requestLayout();
        }
    }

    /**
     * Receives card exits along with the top card's adapter item, scroll progress from the top
     * card's listener, and the low-count warning from onLayout.
     */
    public interface FlingListener {
        void onAdapterAboutToEmpty(int itemsInAdapter);

        void onLeftCardExit(Object dataObject);

        void onCardExited();

        void onRightCardExit(Object dataObject);

        void onScroll(float scrollProgressPercent);
    }

    public interface ItemClickListener {
        void onItemClicked(int itemPosition, Object dataObject);
    }

    /**
     * Any change or invalidation of the adapter data triggers a layout, in which onLayout re-reads
     * the count and rebuilds the cards.
     */
    public class AdapterDataObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            requestLayout();
        }
    }
}
