package app.config;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.vr9.cv62.tvl.application.App;

/**
 * The app's product code and channel, and its version from the package info.
 */
public class AppVersionUtil {
    private static final String PRODUCT_CODE = "tvl";
    private static final String CHANNEL = "official";

    public static String getProductCode() {
        return PRODUCT_CODE;
    }

    public static String getChannel() {
        return CHANNEL;
    }

    public static String getVersionName() {
        return getPackageInfo().versionName;
    }

    public static int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    private static PackageInfo getPackageInfo() {
        App app = App.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }
}
