/*
 * Lets the view that holds a long picture turn its own scrolling off and on: while the flag is
 * false it neither intercepts nor consumes touches, so a child under the finger gets the whole
 * gesture.
 */
package com.xm.kq_puzzle.utlis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 长图的滚动容器: while a sticker is touched scrolling is switched off, so the drag goes to the
 * sticker and not to the scroll.
 */
public class MyScrollView extends NestedScrollView {
    /**
     * Starts true, so the view acts as a plain NestedScrollView until setScrollingEnabled(false)
     * is called.
     */
    private boolean scrollingEnabled = true;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuit: with scrolling off super is never asked, and false keeps the gesture with
        // the child.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false while off leaves touches that reach this view unconsumed.
        return scrollingEnabled && super.onTouchEvent(ev);
    }
}
