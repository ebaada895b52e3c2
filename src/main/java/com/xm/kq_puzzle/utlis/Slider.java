/*
 * Draws a horizontal track with a filled part and a round thumb, and maps a touch x to a progress
 * between 0 and max. onDraw and onTouchEvent use the same geometry, an inset of half the view
 * height at each end, so the thumb stays under the finger. Progress is kept as a float and clamped
 * on both the setter and touch paths, and the listener hears every down and move.
 */
package com.xm.kq_puzzle.utlis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 水平滑块 (brush size): a track, the filled part up to the thumb, and a round thumb. A touch
 * down or move puts the thumb under the finger and reports the progress (0..max).
 */
public class Slider extends View {
    // the only style: track with a round thumb
    public static final int SLIDER = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Defaults to 100; the drawn and reported progress are fractions of this value.
     */
    private int max = 100;
    /**
     * Always kept within 0..max by setProgress and onTouchEvent.
     */
    private float progress;
    private OnSliderChangeListener listener;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setStyle(int style) {
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped: with max 100, setProgress(150) stores 100 and setProgress(-5) stores 0.
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public void setOnSliderChangeListener(OnSliderChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height serves as the end inset and the base for the thumb radius and line
        // width.
        float r = getHeight() / 2f;
        // Width 300, height 40: r 20, track 20..280; progress 50 of 100 puts x at 20 + 260 * 0.5 =
        // 150.
        float x = r + (getWidth() - 2 * r) * progress / max;
        // A third of r keeps the line thinner than the thumb, whose radius is 0.8 r.
        paint.setStrokeWidth(r / 3);
        paint.setColor(Color.parseColor("#DDDDDD"));
        // Grey full track first, so the pink filled part and thumb drawn next sit on top of it.
        canvas.drawLine(r, r, getWidth() - r, r, paint);
        paint.setColor(Color.parseColor("#FF5C8A"));
        canvas.drawLine(r, r, x, r, paint);
        canvas.drawCircle(x, r, r * 0.8f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float r = getHeight() / 2f;
            // Inverse of the onDraw mapping: width 300, height 40, touch at x 150 gives (150 - 20)
            // / 260 * 100 = 50; touches past either end are clamped just below.
            float p = (event.getX() - r) / (getWidth() - 2 * r) * max;
            progress = Math.max(0, Math.min(max, p));
            invalidate();
            // The listener gets the float value unrounded, on every down and move.
            if (listener != null) listener.progressChange(progress);
        }
        // Returning true for every action keeps the gesture coming to this view after the down; up
        // and cancel change nothing.
        return true;
    }

    public interface OnSliderChangeListener {
        void progressChange(float progress);
    }
}
