/*
 * Stands in for the CSJ ad SDK's rewarded video: the placeholder "video" is a small dialog with
 * "广告" that plays for TTNativeExpressAd.SHOW_MS, then earns its reward and closes.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

/**
 * This stub always grants the reward after SHOW_MS and the dialog cannot be cancelled. The SDK
 * plays a real video and reports more events.
 */
public class TTRewardVideoAd {
    private final AdSlot adSlot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(TTNativeExpressAd.placeholder(activity, adSlot));
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            listener.onRewardVerify(true);
            dialog.dismiss();
            listener.onAdClose();
        }, TTNativeExpressAd.SHOW_MS);
    }

    public interface RewardAdInteractionListener {
        void onRewardVerify(boolean rewardVerify);

        void onAdClose();
    }
}
