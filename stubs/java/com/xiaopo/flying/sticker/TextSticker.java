// Stands in for the sticker library (com.xiaopo.flying.sticker), written from this app's callers.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * 文字贴纸: resizeText lays the text out in a box half the screen wide and half as high, at the
 * largest size up to the maximum that fits, then fits the sticker to the text.
 */
public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final DisplayMetrics metrics;
    private final int boxWidth;
    private final int padding;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    private float maxTextSize;
    private StaticLayout layout;

    public TextSticker(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        boxWidth = metrics.widthPixels / 2;
        padding = (int) sp(4);
        maxTextSize = sp(32);
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, metrics);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    /** 最大字号, in sp */
    public void setMaxTextSize(float size) {
        maxTextSize = sp(size);
    }

    public void resizeText() {
        float size = maxTextSize;
        float min = sp(8);
        do {
            paint.setTextSize(size--);
            layout = layout(boxWidth);
        } while (layout.getHeight() > boxWidth / 2 && size >= min);
        // 按文字最宽的一行收窄, so the box hugs the text
        float widest = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            widest = Math.max(widest, layout.getLineWidth(i));
        }
        layout = layout((int) Math.ceil(widest));
    }

    private StaticLayout layout(int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(alignment).build();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(padding, padding);
        // This stub draws the layout without applying the sticker's matrix, unlike the library's
        // TextSticker, which concatenates that matrix first so moves, zooms and rotations show on
        // the text.
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return layout.getWidth() + 2 * padding;
    }

    @Override
    public int getHeight() {
        return layout.getHeight() + 2 * padding;
    }
}
