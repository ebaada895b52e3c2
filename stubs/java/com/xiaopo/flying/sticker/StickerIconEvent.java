// Stands in for the sticker library (com.xiaopo.flying.sticker), written from this app's callers.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/** What a corner icon does while it is touched. */
public interface StickerIconEvent {
    /**
     * There is no onActionDown, and onActionMove has a default; the library's interface declares
     * all three.
     */
    default void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    void onActionUp(StickerView stickerView, MotionEvent event);
}
