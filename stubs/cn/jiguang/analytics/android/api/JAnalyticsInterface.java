// Stand-in for the JAnalytics SDK (cn.jiguang.analytics.android.api), which Maven Central does
// not serve. Events are logged instead of sent.
package cn.jiguang.analytics.android.api;

import android.content.Context;
import android.util.Log;

public class JAnalyticsInterface {
    private static final String TAG = "JAnalytics";

    public static void init(Context context) {
        Log.i(TAG, "init " + context.getPackageName());
    }

    public static void onEvent(Context context, Event event) {
        Log.i(TAG, "onEvent " + event);
    }
}
