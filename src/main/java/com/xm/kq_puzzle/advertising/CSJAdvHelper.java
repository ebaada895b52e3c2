/*
 * Each method builds an AdSlot through CsjAdvManager and reports FAIL_NO_SLOT when none is
 * returned. Otherwise a new loader from createTTAdNative requests an interstitial, banner or
 * rewarded video, and the load callback shows or inserts the ad. Callers learn the outcome only
 * through OnSuccessListener.
 */
package com.xm.kq_puzzle.advertising;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Loads and shows the CSJ ads through CsjAdvManager (init runs in MyApp). onComplete: the ad was
 * shown (interstitial, banner) or its reward earned (video); onFail: an empty code id (no AdSlot)
 * or no reward. The int passed in comes back as onComplete's first value.
 */
public class CSJAdvHelper {
    /**
     * Values passed to onFail: -1 before any request is made, -2 after a video closes without a
     * verified reward.
     */
    private static final int FAIL_NO_SLOT = -1;
    private static final int FAIL_NO_REWARD = -2;

    /**
     * 插屏广告
     */
    public static void loadCSJCPAdv(Activity activity, String codeId, int type, OnSuccessListener listener) {
        // Interstitials and videos request a fixed 300x300 size; banners pass the caller's size.
        AdSlot adSlot = CsjAdvManager.getAdSlot(codeId, 300, 300);
        if (adSlot == null) {
            listener.onFail(FAIL_NO_SLOT);
            return;
        }
        CsjAdvManager.createTTAdNative(activity).loadInteractionExpressAd(adSlot, ad -> {
            ad.showInteractionExpressAd(activity);
            // Called right after show is requested, with type and 0 as the first two values.
            listener.onComplete(type, 0, true);
        });
    }

    /**
     * Banner 广告: put into container at width x height
     */
    public static void loadCSJBannerAdv(Activity activity, String codeId, int width, int height, FrameLayout container, OnSuccessListener listener) {
        AdSlot adSlot = CsjAdvManager.getAdSlot(codeId, width, height);
        if (adSlot == null) {
            listener.onFail(FAIL_NO_SLOT);
            return;
        }
        CsjAdvManager.createTTAdNative(activity).loadBannerExpressAd(adSlot, ad -> {
            // Replaces any earlier banner, so the container holds one ad view at a time.
            container.removeAllViews();
            container.addView(ad.getExpressAdView());
            // Banners report their width and height as onComplete's first two values, not a type.
            listener.onComplete(width, height, true);
        });
    }

    /**
     * 激励视频: onComplete once the reward is earned and the video closed
     */
    public static void loadCSJVideo(Activity activity, String codeId, int type, OnSuccessListener listener) {
        AdSlot adSlot = CsjAdvManager.getAdSlot(codeId, 300, 300);
        if (adSlot == null) {
            listener.onFail(FAIL_NO_SLOT);
            return;
        }
        CsjAdvManager.createTTAdNative(activity).loadRewardVideoAd(adSlot, ad -> {
            ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                // Per-ad flag set by the SDK's reward verification and read when the ad closes.
                // Closing before a positive verification reports FAIL_NO_REWARD.
                private boolean rewarded;

                @Override
                public void onRewardVerify(boolean rewardVerify) {
                    rewarded = rewardVerify;
                }

                @Override
                public void onAdClose() {
                    if (rewarded) {
                        listener.onComplete(type, 0, true);
                    } else {
                        listener.onFail(FAIL_NO_REWARD);
                    }
                }
            });
            // The interaction listener is attached before showing, so no reward or close callback
            // is missed.
            ad.showRewardVideoAd(activity);
        });
    }
}
