package com.xm.kq_puzzle.advertising;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Helper around the CSJ ad SDK.
 */
public class CsjAdvManager {

    private static final String TAG = "CsjAdvManager";
    /**
     * Filled by createTTAdNative and then shared by all callers.
     */
    private static TTAdNative mTTAdNative;

    /**
     * Please call the init method in the Application
     */
    public static void init(Context context) {
        // A failed init is only logged, so startup goes on without the SDK.
        try {
            TTAdSdk.init(context, buildConfig(context));
        } catch (Exception e) {
            Log.e(TAG, "CsjAdvManager>init()：" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Get the ad manager (singleton mode), used to manage ad settings and ad-related requests.
     */
    private static TTAdManager getTTAdManager() {
        // Returns null when the SDK throws, not the exception.
        try {
            return TTAdSdk.getAdManager();
        } catch (Exception e) {
            Log.e(TAG, "CsjAdvManager>getTTAdManager()：" + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the SDK init config.
     */
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(AdvConstant.CSJ_TEST_APP_ID)
                .useTextureView(true)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G)
                .supportMultiProcess(true)
                .needClearTaskReset()
                .build();
    }

    /**
     * Creates the TTAdNative once and reuses it.
     */
    public static TTAdNative createTTAdNative(Context context) {
        // Only the first call's Context is used; later calls get the cached instance.
        if (mTTAdNative == null) {
            mTTAdNative = getTTAdManager().createAdNative(context);
        }
        return mTTAdNative;
    }

    /**
     * Builds an AdSlot for the given code id and view size; null if the id is empty.
     */
    public static AdSlot getAdSlot(String id, int viewWidth, int viewHeight) {
        // A null or empty id is logged and returns null, so callers must check the result.
        if (id == null || "".equals(id)) {
            Log.e(TAG, "广告ID是空的！！");
            return null;
        }
        return new AdSlot.Builder()
                .setCodeId(id)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(viewWidth, viewHeight)
                .build();
    }


}
