package br.com.caldavex.app.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Device and app facts sent along with the push registration.
 */
public final class DeviceUtils {

    /**
     * Manufacturer and model, e.g. "Samsung SM-G991B". A model that already starts with the
     * manufacturer's name is given alone, e.g. "Google Pixel 7" rather than "Google Google Pixel
     * 7".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return StringUtil.capitalize(model);
        }
        return StringUtil.capitalize(manufacturer) + " " + model;
    }

    /**
     * The Android release the user sees, e.g. "14".
     */
    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The API level, e.g. 34.
     */
    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * This app's versionName, or an empty string when the package cannot be read.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    /**
     * This app's versionCode, or 0 when the package cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null ? info.versionCode : 0;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            DebugUtil.e(e);
            return null;
        }
    }
}
