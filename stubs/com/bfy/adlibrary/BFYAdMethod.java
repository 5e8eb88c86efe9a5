// Stand-in for the app maker's ad library (com.bfy.adlibrary), which no public registry
// serves. No ad network is reached: there is never an ad to show.
package com.bfy.adlibrary;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;

public class BFYAdMethod {
    private static final String TAG = "BFYAdMethod";

    public static void initAd(Context context, String appName, boolean debug, String adJson, boolean personalized) {
        Log.i(TAG, "initAd " + appName);
    }

    /**
     * Reports at once to the callback that no ad could be loaded.
     */
    public static void showFullScreenVideoAd(Activity activity, String adServer, String adJson, FullScreenVideoAdCallback callback) {
        callback.error(false, "no ad available", 0);
    }
}
