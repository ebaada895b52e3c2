/*
 * Stands in for the CSJ (Pangle) ad SDK, which is not served: init makes the ad manager; every
 * request is then filled with a plain placeholder ad. Until init ran there is no manager (null).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Init here ignores both its config and its context, while the SDK reads the app id from the
 * config.
 */
public class TTAdSdk {
    private static TTAdManager adManager;

    public static void init(Context context, TTAdConfig config) {
        adManager = new TTAdManager();
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
