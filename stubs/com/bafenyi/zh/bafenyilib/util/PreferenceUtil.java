// Stand-in for the app maker's base library (com.bafenyi.zh.bafenyilib), which no public
// registry serves: key-value storage on the app's default SharedPreferences.
package com.bafenyi.zh.bafenyilib.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;

public class PreferenceUtil {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(BFYConfig.getApp());
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }
}
