/*
 * Shared base for the app's activities: it opens a Realm instance, sets the window and status bar,
 * and sends EventBus messages to listeners that subclasses register. Subclasses supply getLayout,
 * which the parent library reads through getBaseLayout. They also supply initView, which
 * initBaseView calls once Realm is open. createEventBus registers once and queues listeners,
 * onMessageEvent passes each EventMessage to them, and onDestroy closes Realm and unregisters.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.SplashActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.smarx.notchlib.NotchScreenManager;

import app.helper.DensityUtil;
import app.main.common.util.event.message.EventMessage;

import io.realm.Realm;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends BFYBaseActivity {

    /**
     * Filled by createEventBus and called in insertion order for each message; a listener added
     * twice is called twice.
     */
    public ArrayList<OnEventBusListener> onEventBusListeners = new ArrayList<>();
    public Realm realm;

    /**
     * Static, so it is shared by every activity subclass: a tap on one screen also throttles taps
     * on the next screen for 500 ms.
     */
    public static long lastClickTime;

    /**
     * A call within 500 ms of the last accepted click returns true and leaves the mark unchanged.
     * For example, after a click accepted at 1000 ms, a call at 1300 ms returns true, and a call
     * at 1600 ms returns false and moves the mark to 1600. Math.abs also throttles calls if the
     * clock moves backward.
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
    public void onPrepareCreate() {

    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Opened before initView so subclasses can already use Realm there; onDestroy closes it.
        realm = Realm.getDefaultInstance();
        initView(savedInstanceState);
        getSwipeBackLayout();
        //设置状态栏
        if (this instanceof SplashActivity) {
            ImmersionBar.hideStatusBar(getWindow());
        } else {
            setBarForBlack();
        }

        // Posting code 1 makes every live BaseActivity except SplashActivity finish itself.
        createEventBus(message -> {
            if (message.getCode() == 1 && !(this instanceof SplashActivity)) {
                finish();
            }
        });
    }
    @Override
    public int getBaseLayout() {
        return getLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    public void postEventBus(int type, Object content) {
        EventBus.getDefault().post(new EventMessage(type, content));
    }

    public interface OnEventBusListener {
        void onMessageEvent(EventMessage event);
    }

    /**
     * EventBus throws if the same object registers twice, so this registers only on the first
     * call; later calls just add listeners.
     */
    public void createEventBus(OnEventBusListener onEventBusListener) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        onEventBusListeners.add(onEventBusListener);
    }

    /**
     * Delivered on the main thread, so listeners may update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        for (int i = 0; i < onEventBusListeners.size(); i++) {
            onEventBusListeners.get(i).onMessageEvent(event);
        }
    }

    public void addScaleTouch(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.animate().scaleX(0.97f).scaleY(0.97f).setDuration(50).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        view.animate().scaleX(1).scaleY(1).setDuration(50).start();
                        break;
                }
                // Returning false leaves the event unconsumed, so click listeners on the view
                // still fire.
                return false;
            }
        });
    }

    public void addClick(@IdRes int[] viewIds, ClickListener clickListener) {
        for (int viewId : viewIds) {
            // Each id must resolve in this activity's content; otherwise findViewById returns null
            // and this line throws NullPointerException.
            findViewById(viewId).setOnClickListener(clickListener::onClick);
        }
    }

    public interface ClickListener {
        void onClick(View v);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //手机为全面屏时可以起效，如果为正常屏幕则高度为10dp
    public void setStatusHeight(View view) {
        // A positive cached value skips the notch query; 0 means no height has been stored yet.
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = PreferenceUtil.getInt("screenTopH", 0);
            view.setLayoutParams(params);
        } else {
            NotchScreenManager.getInstance().setDisplayInNotch(this);
            // Asynchronous: the height is applied and stored only when the callback runs, so later
            // calls on any screen take the cached branch.
            NotchScreenManager.getInstance().getNotchInfo(this, result -> {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // Uses the bottom of the first notch rect only when hasNotch is true and the list
                // is non-empty. Otherwise dp2px(10.0F) is both used and stored.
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
    @LayoutRes
    public abstract int getLayout();

    public abstract void initView(Bundle savedInstanceState);

}
