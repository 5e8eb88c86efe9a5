// Stand-in for the notch screen library (com.smarx.notchlib), which Maven Central does not
// serve: reads the window's display cutout where the platform has one (API 28+).
package com.smarx.notchlib;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

public class NotchScreenManager {
    private static final NotchScreenManager INSTANCE = new NotchScreenManager();

    /**
     * Whether the screen has a notch, and where.
     */
    public static class NotchScreenInfo {
        public boolean hasNotch;
        public List<Rect> notchRects = new ArrayList<>();
    }

    public interface NotchScreenCallback {
        void onResult(NotchScreenInfo info);
    }

    public static NotchScreenManager getInstance() {
        return INSTANCE;
    }

    /**
     * Lets the window's content reach into the notch area on the short edges.
     */
    public void setDisplayInNotch(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(params);
        }
    }

    /**
     * Answers once the window is attached, since its insets are known only then.
     */
    public void getNotchInfo(Activity activity, NotchScreenCallback callback) {
        View decorView = activity.getWindow().getDecorView();
        decorView.post(() -> {
            NotchScreenInfo info = new NotchScreenInfo();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowInsets insets = decorView.getRootWindowInsets();
                DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
                if (cutout != null) {
                    info.notchRects.addAll(cutout.getBoundingRects());
                    info.hasNotch = !info.notchRects.isEmpty();
                }
            }
            callback.onResult(info);
        });
    }
}
