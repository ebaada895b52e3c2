/*
 * Measures and empties the app's internal and external cache directories by walking each tree
 * recursively. Sizes are summed in bytes and shown in 1024-based units. Clearing deletes
 * everything beneath each directory but keeps the directories themselves.
 */
package com.hx.lib_common.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小与清理 (内部与外部缓存目录)
 */
public class CleanDataUtils {

    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null when external storage is unavailable; getFolderSize
        // counts that as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    // 删除目录内容, 保留目录本身
    private static void deleteContents(File dir) {
        // listFiles returns null for a plain file, which ends the recursion at leaf files.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete fails on a directory that is not
            // empty.
            deleteContents(child);
            child.delete();
        }
    }

    // 例: 0.0Byte, 12.3KB, 1.2MB
    private static String getFormatSize(double size) {
        String[] units = {"Byte", "KB", "MB", "GB"};
        int i = 0;
        // Example: 1,288,490 bytes becomes 1258.3 KB, then 1.2 MB, shown as "1.2MB". Division
        // stops at GB, so larger sizes show as thousands of GB.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[i]);
    }
}
