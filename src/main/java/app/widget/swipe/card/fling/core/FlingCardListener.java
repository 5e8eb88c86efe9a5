/*
 * The card's rest position is read from the frame when the listener is created, and each drag is
 * measured from the raw touch-down point. Moves set position and a rotation scaled by progress and
 * pass that progress to onScroll; release either animates the card back and reports 0, or animates
 * it off one side and then calls rightExit or leftExit followed by onCardExited. isTouching and
 * getLastPoint expose the drag state to the owning view.
 */
package app.widget.swipe.card.fling.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener of the top card. The card follows the finger and tilts with it; released past a
 * quarter of the parent's width it flies out on that side, otherwise it springs back. A touch
 * that never moves is a tap.
 */
public class FlingCardListener implements View.OnTouchListener {
    private static final int ANIMATION_DURATION = 200;

    private final View frame;
    private final Object dataObject;
    private final float maxRotation;
    private final CardCallback callback;
    private final float objectX;
    private final float objectY;
    private final int touchSlop;

    private float downX;
    private float downY;
    private boolean moved;
    private boolean touching;
    private PointF lastPoint;

    public FlingCardListener(View frame, Object dataObject, float rotationDegrees, CardCallback callback) {
        this.frame = frame;
        this.dataObject = dataObject;
        this.maxRotation = rotationDegrees;
        this.callback = callback;
        // The frame must already sit at its rest position when this listener is built, since every
        // reset animates back to this point.
        this.objectX = frame.getX();
        this.objectY = frame.getY();
        this.touchSlop = ViewConfiguration.get(frame.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Computed from the previous down point before the switch; ACTION_DOWN replaces that base
        // and ignores these values.
        float dx = event.getRawX() - downX;
        float dy = event.getRawY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                moved = false;
                touching = true;
                if (view.getParent() != null) {
                    // Keeps the parent from taking over the gesture once the drag passes its own
                    // slop.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Once past the slop the touch stays a drag until the next ACTION_DOWN, even if
                // the finger comes back.
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    moved = true;
                }
                float progress = scrollProgress(dx);
                frame.setX(objectX + dx);
                frame.setY(objectY + dy);
                // Example: parent width 800 puts the exit line at 200; dx 100 gives progress 0.5
                // and half of maxRotation, dx 300 is clamped to 1.
                frame.setRotation(maxRotation * progress);
                lastPoint = new PointF(frame.getX(), frame.getY());
                callback.onScroll(progress);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                // ACTION_CANCEL never counts as a tap, even without movement; it goes on to the
                // exit or reset checks.
                if (!moved && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    resetCard();
                    callback.onClick(dataObject);
                } else if (dx > exitThreshold()) {
                    exit(true);
                } else if (dx < -exitThreshold()) {
                    exit(false);
                } else {
                    resetCard();
                }
                break;
        }
        return true;
    }

    private float exitThreshold() {
        return ((View) frame.getParent()).getWidth() / 4f;
    }

    /**
     * Horizontal progress from -1 (left exit line) to 1 (right exit line).
     */
    private float scrollProgress(float dx) {
        float threshold = exitThreshold();
        // A parent not yet laid out has width 0, so progress stays 0 instead of dividing by zero.
        if (threshold <= 0) return 0;
        return Math.max(-1f, Math.min(1f, dx / threshold));
    }

    private void resetCard() {
        // animate() returns the view's shared animator, so clearing the listener keeps an earlier
        // exit listener from firing when this reset ends.
        frame.animate().x(objectX).y(objectY).rotation(0).setDuration(ANIMATION_DURATION).setListener(null);
        callback.onScroll(0);
    }

    private void exit(final boolean right) {
        // Right puts the card's left edge at the parent's width and left puts its right edge at 0,
        // both fully off the parent; y stays where it was released.
        float exitX = right ? ((View) frame.getParent()).getWidth() : -frame.getWidth();
        frame.animate().x(exitX).rotation(right ? maxRotation : -maxRotation).setDuration(ANIMATION_DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (right) {
                            callback.rightExit(dataObject);
                        } else {
                            callback.leftExit(dataObject);
                        }
                        callback.onCardExited();
                    }
                });
    }

    public boolean isTouching() {
        return touching;
    }

    public PointF getLastPoint() {
        return lastPoint;
    }

    public interface CardCallback {
        void onCardExited();

        void onClick(Object dataObject);

        void rightExit(Object dataObject);

        void leftExit(Object dataObject);

        void onScroll(float scrollProgressPercent);
    }
}
