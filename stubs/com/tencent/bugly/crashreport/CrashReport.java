// Stand-in for Tencent Bugly's crash reporting (com.tencent.bugly.crashreport). The real SDK
// uploads to its own server at start, which this build cannot reach: crashes are left to the
// platform's own handling.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean debug) {
        Log.i("CrashReport", "initCrashReport " + context.getPackageName());
    }
}
