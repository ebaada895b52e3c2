/*
 * Reads this app's own versionName and versionCode from the PackageManager; flags 0 requests only
 * the basic package info.
 */
package com.hx.lib_common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class VersionsUtils {

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    public static int getVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    /**
     * The lookup uses the app's own package name, so NameNotFoundException is turned into an
     * unchecked exception instead of being passed to callers.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // 自身的包总是存在
            throw new IllegalStateException(e);
        }
    }
}
