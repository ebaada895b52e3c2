// Stand-in for FlycoRoundView: com.flyco.roundview.RoundTextView (a TextView with a rounded background).
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {
    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The delegate is dropped, so there is no getDelegate, unlike the library.
        new RoundViewDelegate(this);
    }
}
