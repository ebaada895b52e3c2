/*
 * A TextView that takes its typeface from one of four bundled font assets, chosen by the fontType
 * XML attribute.
 */
package com.xm.kq_puzzle.utlis;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.xm.kq_puzzle.R;

public class FontTextView extends AppCompatTextView {
    private final int HappyFont = 1;
    private final int PangBodyFont = 2;
    private final int SesFont = 3;
    private final int TheFont = 4;
    /**
     * This code-only constructor reads no attributes, so the view keeps the default typeface.
     */
    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // When fontType is unset the view falls back to HappyFont (1).
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.FontTextView, defStyleAttr, 0);
        int fontType = attributes.getInt(R.styleable.FontTextView_fontType, HappyFont);//默认普通体
        attributes.recycle();
        String fontTypePath = null;
        // Values 1 to 4 each map to an asset path. Any other value leaves fontTypePath null, so
        // the isEmpty check skips setTypeface and the default typeface stays.
        switch (fontType) {
            case HappyFont:
                fontTypePath = "fonts/BT_Font2.ttf";//圆润体
                break;
            case PangBodyFont:
                fontTypePath = "fonts/HYQ_Font3.ttf";//胖体
                break;
            case SesFont:
                fontTypePath = "fonts/JCL_Font4.ttf";
                break;
            case TheFont:
                fontTypePath = "fonts/ZK_Font5.ttf";
                break;
        }
        if (!TextUtils.isEmpty(fontTypePath)) {
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontTypePath));
        }
    }
}
