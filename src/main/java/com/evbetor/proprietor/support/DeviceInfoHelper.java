/*
 * Reads this app's version name and code from PackageManager and builds a device description
 * string. Failed package lookups give an empty string instead of an exception.
 */
package com.evbetor.proprietor.support;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 应用版本与设备信息
 */
public class DeviceInfoHelper {

    private static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        // Flags 0 asks for the basic PackageInfo of this app's own package.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    public static String getVersionName(Context context) {
        try {
            return getPackageInfo(context).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The version code as text, as the update API compares it.
     */
    public static String getVersionCode(Context context) {
        try {
            // The int versionCode turned into text, so a code of 12 gives "12".
            return String.valueOf(getPackageInfo(context).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Returns the same as getVersionName.
     */
    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    /**
     * e.g. "Xiaomi MI 8;Android 10;1.0.0"
     */
    public static String getDeviceInfo(Context context) {
        // Parts are joined by ";". If the version name lookup fails, the string ends in a bare
        // ";".
        return Build.MANUFACTURER + " " + Build.MODEL + ";Android " + Build.VERSION.RELEASE + ";" + getVersionName(context);
    }
}
