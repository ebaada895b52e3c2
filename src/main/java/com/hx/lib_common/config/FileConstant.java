/*
 * Builds external-storage paths from the storage root plus "/", the name VersionsUtils returns for
 * the context, and an image or video subfolder; for example, version 1.0 at millisecond 1700 gives
 * root/1.0/image/IMG_1700.jpg.
 */
package com.hx.lib_common.config;

import android.content.Context;
import android.os.Environment;

import com.hx.lib_common.utils.VersionsUtils;

public class FileConstant {
    public static String getImagePath(Context context) {
        return getSDPath() + VersionsUtils.getVersionName(context) + "/image/";
    }
    public static String getVideoPath(Context context) {
        return getSDPath() + VersionsUtils.getVersionName(context) + "/video/";
    }

    public static String getImageFilePath(Context context) {
        // The name depends only on the current millisecond, so two calls in the same millisecond
        // return the same path.
        return getImagePath(context) + "IMG_" + System.currentTimeMillis() + ".jpg";
    }
    public static String getVideoFilePath(Context context) {
        return getVideoPath(context)+ "VIDEO_" + System.currentTimeMillis() + ".mp4";
    }

    public static String getSDPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }
}
