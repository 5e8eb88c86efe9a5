/*
 * Reads and writes int and long values in the default SharedPreferences of the App instance,
 * through one eagerly created singleton.
 */
package common.storage;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.vr9.cv62.tvl.application.App;

/**
 * Numbers kept in the app's default SharedPreferences.
 */
public class SpHelper {
    private static final SpHelper INSTANCE = new SpHelper();

    public static SpHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The preferences are looked up on every call through App.getInstance, so no call may come
     * before App exists.
     */
    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.getInstance());
    }

    public int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        // apply updates memory at once and writes the file in the background, so a get that
        // follows already sees the value.
        prefs().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
