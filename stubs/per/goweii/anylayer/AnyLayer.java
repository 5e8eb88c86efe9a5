// Stand-in for AnyLayer 2 (per.goweii.anylayer), which Maven Central does not serve: a small
// overlay over an activity's content with only the members this app calls.
package per.goweii.anylayer;

import android.app.Activity;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows an inflated layout at a gravity over a full-screen background of one colour, on top of
 * the activity's content.
 */
public class AnyLayer {
    private final Activity activity;
    private int layoutId;
    private int gravity = Gravity.CENTER;
    private int backgroundColor = Color.TRANSPARENT;
    private boolean cancelableOnTouchOutside = true;
    private boolean cancelableOnClickKeyBack = true;
    private IDataBinder dataBinder;
    private final SparseArray<OnLayerClickListener> clickListeners = new SparseArray<>();
    private FrameLayout background;
    private View content;

    /**
     * Runs when the layer is shown, to fill its views.
     */
    public interface IDataBinder {
        void bind(AnyLayer layer);
    }

    public interface OnLayerClickListener {
        void onClick(AnyLayer layer, View view);
    }

    private AnyLayer(Activity activity) {
        this.activity = activity;
    }

    public static AnyLayer with(Activity activity) {
        return new AnyLayer(activity);
    }

    public AnyLayer contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public AnyLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public AnyLayer backgroundColorInt(int color) {
        this.backgroundColor = color;
        return this;
    }

    public AnyLayer cancelableOnTouchOutside(boolean cancelable) {
        this.cancelableOnTouchOutside = cancelable;
        return this;
    }

    public AnyLayer cancelableOnClickKeyBack(boolean cancelable) {
        this.cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public AnyLayer bindData(IDataBinder binder) {
        this.dataBinder = binder;
        return this;
    }

    public AnyLayer onClick(int viewId, OnLayerClickListener listener) {
        clickListeners.put(viewId, listener);
        return this;
    }

    public AnyLayer onClick(OnLayerClickListener listener, int... viewIds) {
        for (int id : viewIds) {
            clickListeners.put(id, listener);
        }
        return this;
    }

    public AnyLayer onClickToDismiss(int... viewIds) {
        return onClick((layer, view) -> layer.dismiss(), viewIds);
    }

    public void show() {
        if (isShow()) {
            return;
        }
        ViewGroup parent = activity.findViewById(android.R.id.content);
        background = new FrameLayout(activity);
        background.setBackgroundColor(backgroundColor);
        // A click reaches the background only outside the content, which takes its own clicks.
        background.setOnClickListener(v -> {
            if (cancelableOnTouchOutside) {
                dismiss();
            }
        });
        background.setFocusableInTouchMode(true);
        // The back key never reaches the activity while the layer is shown.
        background.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && cancelableOnClickKeyBack) {
                dismiss();
            }
            return true;
        });
        content = LayoutInflater.from(activity).inflate(layoutId, background, false);
        content.setClickable(true);
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = gravity;
        background.addView(content);
        parent.addView(background, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        background.requestFocus();
        for (int i = 0; i < clickListeners.size(); i++) {
            OnLayerClickListener listener = clickListeners.valueAt(i);
            View view = getView(clickListeners.keyAt(i));
            if (view != null) {
                view.setOnClickListener(v -> listener.onClick(this, v));
            }
        }
        if (dataBinder != null) {
            dataBinder.bind(this);
        }
    }

    public void dismiss() {
        if (background != null && background.getParent() != null) {
            ((ViewGroup) background.getParent()).removeView(background);
        }
        background = null;
    }

    public boolean isShow() {
        return background != null && background.getParent() != null;
    }

    public View getView(int viewId) {
        return content == null ? null : content.findViewById(viewId);
    }
}
