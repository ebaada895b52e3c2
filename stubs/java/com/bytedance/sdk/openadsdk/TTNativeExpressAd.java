/*
 * Stands in for the CSJ ad SDK's express ad (banner or interstitial): a plain placeholder, a
 * coloured view with the word "广告" at the slot's size (no wider or taller than its parent).
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * There is no render step or interaction listener: the banner view is ready at once, and the
 * dialog closes on a tap or after SHOW_MS. In the SDK, express views must be rendered before they
 * show.
 */
public class TTNativeExpressAd {
    // how long a placeholder interstitial or video stays on screen
    static final long SHOW_MS = 3000;

    private final Context context;
    private final AdSlot adSlot;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
    }

    // Banner: the view to put into the container
    public View getExpressAdView() {
        View view = placeholder(context, adSlot);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    // 插屏: a small dialog, closed by a tap or after SHOW_MS
    public void showInteractionExpressAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        View view = placeholder(activity, adSlot);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(dialog::dismiss, SHOW_MS);
    }

    static TextView placeholder(Context context, AdSlot adSlot) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextSize(18);
        view.setTextColor(Color.parseColor("#333333"));
        view.setBackgroundColor(Color.parseColor("#FFD54F"));
        view.setGravity(Gravity.CENTER);
        view.setWidth(adSlot.width);
        view.setHeight(adSlot.height);
        return view;
    }
}
