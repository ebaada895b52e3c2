// Stand-in for FlycoRoundView: com.flyco.roundview.RoundViewDelegate (no XML attributes; fixed radius).
package com.flyco.roundview;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RoundViewDelegate {
    private final View view;

    public RoundViewDelegate(View view) {
        this.view = view;
        // 布局里给的纯色背景也画成圆角
        if (view.getBackground() instanceof ColorDrawable) {
            setBackgroundColor(((ColorDrawable) view.getBackground()).getColor());
        }
    }

    /** 圆角纯色背景 */
    public void setBackgroundColor(int color) {
        // Builds one plain drawable; the library builds a pressed-state selector.
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(6 * view.getResources().getDisplayMetrics().density);
        bg.setColor(color);
        view.setBackground(bg);
    }
}
