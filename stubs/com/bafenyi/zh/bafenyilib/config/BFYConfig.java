// Stand-in for the app maker's base library (com.bafenyi.zh.bafenyilib), which no public
// registry serves: the app's configuration and the answers of the maker's server, which this
// build cannot reach. Values the server would send stay unset unless a caller sets them.
package com.bafenyi.zh.bafenyilib.config;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public class BFYConfig {
    private static Application app;
    private static String productCode;
    private static String channel;
    private static String appId;
    private static String appSecret;
    private static String versionName;
    private static String versionCode = "0";
    private static String market;
    private static String updateVersion;
    private static String adServer = "";
    private static final Map<String, String> otherParams = new HashMap<>();

    public static void setApp(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }

    public static void init(String productCode, String channel, String appId, String appSecret,
                            String versionName, String versionCode, String market, Application application) {
        BFYConfig.productCode = productCode;
        BFYConfig.channel = channel;
        BFYConfig.appId = appId;
        BFYConfig.appSecret = appSecret;
        BFYConfig.versionName = versionName;
        BFYConfig.versionCode = versionCode;
        BFYConfig.market = market;
        app = application;
    }

    public static String getAppVersionCode() {
        return versionCode;
    }

    /**
     * The newest version code the update server knows: the app's own unless a newer one was set.
     */
    public static String getUpdateVersion() {
        return updateVersion != null ? updateVersion : versionCode;
    }

    /**
     * Sets the version code the update server answers with.
     */
    public static void setUpdateVersion(String version) {
        updateVersion = version;
    }

    public static String getAdServer() {
        return adServer;
    }

    /**
     * The value the server sent for key, else defaultValue.
     */
    public static String getOtherParamsForKey(String key, String defaultValue) {
        String value = otherParams.get(key);
        return value != null ? value : defaultValue;
    }

    /**
     * Sets a value as the server would send it; null removes it.
     */
    public static void setOtherParams(String key, String value) {
        if (value == null) {
            otherParams.remove(key);
        } else {
            otherParams.put(key, value);
        }
    }
}
