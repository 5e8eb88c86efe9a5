/*
 * Shared base for the app's fragments: it passes the layout from getLayoutId both to the parent
 * library and to onCreateView, and it forwards initBaseView to finishCreateView. Unlike the
 * activity base, it keeps a single EventBus listener, set by createEventBus. onMessageEvent hands
 * each posted EventMessage to that listener on the main thread until onDestroy unregisters. It
 * also offers a static click throttle, touch scaling, a white status bar with dark text, bulk
 * click binding and a cached status-bar spacer height.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bafenyi.zh.bafenyilib.base.BFYBaseFragment;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.R;

import com.gyf.immersionbar.ImmersionBar;
import com.smarx.notchlib.NotchScreenManager;

import app.helper.DensityUtil;
import app.main.common.util.event.message.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends BFYBaseFragment {
    public OnEventBusListener onEventBusListener;

    /**
     * A separate static from BaseActivity.lastClickTime, so fragment and activity throttles don't
     * block each other; all fragments share this one.
     */
    public static long lastClickTime;

    /**
     * Same rule as the activity version: a call within 500 ms of the last accepted call returns
     * true and leaves the mark unchanged.
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (Math.abs(time - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
    @Override
    public int getBaseLayoutId() {
       return getLayoutId();
    }

    @Override
    public void initBaseView(@Nullable Bundle savedInstanceState) {
        finishCreateView(savedInstanceState);
    }

    public abstract void finishCreateView(Bundle state);

    @LayoutRes
    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Static, so it can post without a fragment instance.
     */
    public static void postEventBus(int type, Object content) {
        EventBus.getDefault().post(new EventMessage(type, content));
    }

    public interface OnEventBusListener {
        void onMessageEvent(EventMessage event);
    }

    /**
     * The listener is stored only when this call performs the registration; a call made while
     * already registered keeps the earlier listener and drops the new one.
     */
    public void createEventBus(OnEventBusListener onEventBusListener) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            this.onEventBusListener = onEventBusListener;
        }
    }

    public void setBarForBlack() {
        // Gives a white status bar with dark icons, and fitsSystemWindows pads the content so it
        // starts below the bar.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColor(R.color.color_ffffff_100);
        statusBar.statusBarDarkFont(true);
        statusBar.init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        onEventBusListener.onMessageEvent(event);
    }

    public void addLightScaleTouch(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.animate().scaleX(0.99f).scaleY(0.99f).setDuration(50).start();
                        // Restores full size 500 ms after the press even when no ACTION_UP reaches
                        // this listener, such as when a gesture is cancelled.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(view != null){
                                    view.animate().scaleX(1).scaleY(1).setDuration(50).start();

                                }

                            }
                        }, 500);
                        break;
                    case MotionEvent.ACTION_UP:
                        view.animate().scaleX(1).scaleY(1).setDuration(50).start();
                        break;
                }

                // Returning false keeps the touch unconsumed, so click handling still runs after
                // the scale feedback.
                return false;
            }
        });
    }

    public void addScaleTouch(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.animate().scaleX(0.98f).scaleY(0.98f).setDuration(50).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        view.animate().scaleX(1).scaleY(1).setDuration(50).start();
                        break;
                }

                return false;
            }
        });
    }

    public void addClick(@IdRes int[] viewIds, ClickListener clickListener) {
        for (int viewId : viewIds) {
            // Looks ids up in the whole activity, not only this fragment's view. requireActivity
            // throws IllegalStateException when the fragment is detached, and an unknown id gives
            // a null view and a NullPointerException.
            requireActivity().findViewById(viewId).setOnClickListener(clickListener::onClick);
        }
    }

    public interface ClickListener {
        void onClick(View v);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //自适应手机的高度
    public void setStatusHeight(View view) {
        // Uses the same screenTopH key as BaseActivity, so a height measured by either class is
        // reused by both.
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = PreferenceUtil.getInt("screenTopH", 0);
            view.setLayoutParams(params);
        } else {
            NotchScreenManager.getInstance().setDisplayInNotch(requireActivity());
            // Asynchronous: the view gets the first notch rect's bottom, or 10 dp converted to
            // pixels, only when the callback runs, and that value is then cached.
            NotchScreenManager.getInstance().getNotchInfo(requireActivity(), result -> {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (result.hasNotch && result.notchRects.size() > 0) {
                    params.height = result.notchRects.get(0).bottom;
                    PreferenceUtil.put("screenTopH", params.height);
                } else {
                    PreferenceUtil.put("screenTopH", DensityUtil.dp2px(10.0F));
                    params.height = DensityUtil.dp2px(10.0F);
                }
                view.setLayoutParams(params);
            });
        }
    }
}
