/*
 * Stands in for the Umeng share SDK's platform keys (the SDK is not served). The stand-in never
 * reaches QQ or WeChat, so the keys are not kept.
 */
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setQQFileProvider(String authority) {
    }
}
