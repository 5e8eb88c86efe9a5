/*
 * Sets up the application process and tracks whether the app is in the foreground. onCreate stores
 * the singleton and, only in the main process, configures Realm and the BFY library. It starts the
 * analytics, push, crash and ad SDKs once an app_version preference exists, then registers
 * activity callbacks. These callbacks count started activities, mark the app as backgrounded when
 * the count reaches zero, and may open SplashAdActivity on the first start afterwards.
 */
package com.vr9.cv62.tvl.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.JPushInterface;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.tencent.bugly.crashreport.CrashReport;
import com.vr9.cv62.tvl.SplashActivity;
import com.vr9.cv62.tvl.SplashAdActivity;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.push.activity.BrowserUrlActivity;

import app.config.AppVersionUtil;
import app.helper.AnalyticsHelper;

import app.helper.PrivacyUtil;
import app.helper.DatabaseMigration;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class App extends Application {

    /**
     * Counts activities that have started but not yet stopped; a value of 1 on a start after
     * backgrounding means the app has just come back.
     */
    public int activeCount = 0;
    public boolean inBackground = false; // 应用已进入后台时为 true
    /**
     * Set once initBfyConfig has run; until then a return to the foreground shows no ad.
     */
    public boolean configured = false;
    public static App instance;
    public static boolean hasNewVersion = false;
    public String keepAliveTitle = "保活标题-已不开启";
    public String keepAliveContent = "保活内容-已不开启";

    public static int launchType;
    public boolean splashShown = false;

    /**
     * Holds the time the app last went to the background, or the last time isWithinInterval let a
     * check pass.
     */
    public long lastTime = 0;

    public static synchronized App getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public void initBfyConfig() {
        BFYConfig.init(
                AppVersionUtil.getProductCode(),
                AppVersionUtil.getChannel(),
                "YOUR_BFY_APP_ID",
                "YOUR_BFY_APP_SECRET",
                AppVersionUtil.getVersionName(),
                String.valueOf(AppVersionUtil.getVersionCode()),
                "huawei",
                instance);
        configured = true;
    }

    public void initSdks() {
        JAnalyticsInterface.init(instance);
        JPushInterface.init(instance);

        CrashReport.initCrashReport(instance, "YOUR_BUGLY_APP_ID", false);

        BFYAdMethod.initAd(instance, AppVersionUtil.getProductCode() + "_android", true, PrivacyUtil.getAdInitParam(), true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the process check, so getInstance is non-null in every process of the app,
        // while the setup below runs only in the main one.
        instance = this;
        BFYConfig.setApp(this);
        if (!getCurrentProcessName().equals(getPackageName())) {
            return;
        }
        initRealm();

        /**
         * 组装BFYConfig
         */
        initBfyConfig();
        String appVersion = PreferenceUtil.getString("app_version", "");
        // An empty stored app_version, which is also the default when the key is missing, skips
        // SDK start-up entirely.
        if (!appVersion.equals("")) {
            initSdks();
        }
        registerLifecycleCallbacks();
    }

    public final void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                ++activeCount;
                // Only the change from zero to one after a recorded background counts; starts
                // while another activity is visible, and the very first start, leave inBackground
                // false.
                if (activeCount == 1 && inBackground) {
                    Log.e("MyApplication", "onActivityStarted: 应用进入前台");
                    inBackground = false;
                    AnalyticsHelper.logEvent("intoApp");
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).postEventBus(2, null);
                    }

                    // The checks run in order and each one ends the handler; a set banAd flag is
                    // consumed here, so it suppresses exactly one return ad.
                    if (!configured) return;
                    // lastTime was set on backgrounding, so a return within 700 ms of leaving
                    // shows no ad.
                    if (isWithinInterval(700)) return;
                    if (launchType != 0) return;
                    if (PreferenceUtil.getBoolean("banAd", false)) {
                        PreferenceUtil.put("banAd", false);
                        return;
                    }

                    if (!(activity instanceof SplashActivity) && !(activity instanceof BrowserUrlActivity) && !(activity instanceof SplashAdActivity)) {
                        if (BFYMethod.isReviewState())
                            return;
                        if (BFYMethod.isShowAdState() && activity instanceof BFYBaseActivity) {
                            // Starts the ad screen 100 ms later on the calling thread's looper,
                            // and skips it if the returning activity is already finishing.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!activity.isFinishing())
                                        activity.startActivity(new Intent(activity, SplashAdActivity.class));
                                }
                            }, 100);
                        }
                    }
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                --activeCount;
                // Uses <= 0 together with the inBackground flag so the background work runs once
                // per trip, even if the count dips below zero.
                if (activeCount <= 0 && !inBackground) {
                    Log.e("MyApplication", "onActivityStopped: 应用进入后台");
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).postEventBus(3, null);
                    }

                    inBackground = true;
                    lastTime = System.currentTimeMillis();
                    // banService is a one-shot flag: when set it skips the start event once, and
                    // it is reset on every background transition.
                    if (!PreferenceUtil.getBoolean("banService", false)) {
                        AnalyticsHelper.logEvent("start");
                    }
                    PreferenceUtil.put("banService", false);
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

    public final String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Scans the running processes for this pid; if none matches, the name stays empty, which
        // differs from the package name and makes onCreate skip setup.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }

    public final void initRealm() {
        Realm.init(this);
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.schemaVersion(0);
        builder.migration(new DatabaseMigration());
        Realm.setDefaultConfiguration(builder.build());
    }

    public final boolean isWithinInterval(int interval) {
        long time = System.currentTimeMillis();
        // A passing check moves lastTime forward and a failing one leaves it unchanged. With
        // lastTime 10000 and interval 700, a call at 10500 returns true, while a call at 12000
        // returns false and sets lastTime to 12000.
        if (time - lastTime < interval) {
            return true;
        }
        lastTime = time;
        return false;
    }

}
