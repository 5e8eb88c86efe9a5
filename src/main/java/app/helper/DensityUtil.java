package app.helper;

import android.content.res.Resources;

public class DensityUtil {

    /**
     * Turns dp into whole pixels at the screen's density, rounded to the nearest.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
