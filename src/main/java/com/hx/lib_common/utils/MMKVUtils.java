/*
 * Static wrapper over the default MMKV instance; MMKV.initialize in BaseApplication must run
 * before any call.
 */
package com.hx.lib_common.utils;

import com.tencent.mmkv.MMKV;

/**
 * 本地存储 (MMKV默认实例)
 */
public class MMKVUtils {

    // 只存int和String
    public static void put(String key, Object value) {
        // Only Integer is stored as an int. Any other value, such as a Long or a Boolean, is
        // stored as its toString text and must be read back with getString; put("k", true) stores
        // "true".
        if (value instanceof Integer) {
            MMKV.defaultMMKV().encode(key, (Integer) value);
        } else {
            MMKV.defaultMMKV().encode(key, value == null ? null : value.toString());
        }
    }

    public static int getInt(String key, int def) {
        return MMKV.defaultMMKV().decodeInt(key, def);
    }

    public static String getString(String key, String def) {
        return MMKV.defaultMMKV().decodeString(key, def);
    }

    public static void remove(String key) {
        MMKV.defaultMMKV().removeValueForKey(key);
    }
}
