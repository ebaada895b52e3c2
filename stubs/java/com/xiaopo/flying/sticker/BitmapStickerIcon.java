// Stands in for the sticker library (com.xiaopo.flying.sticker), written from this app's callers.
package com.xiaopo.flying.sticker;

import android.graphics.drawable.Drawable;

/** 选中贴纸某个角上的图标; the gravity is the corner, the event runs when it is touched. */
public class BitmapStickerIcon {
    // The values index Sticker.corners().
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTOM = 3;

    /**
     * A plain holder here; the library's icon extends DrawableSticker and is itself the event.
     */
    final Drawable drawable;
    final int gravity;
    StickerIconEvent event;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public void setIconEvent(StickerIconEvent event) {
        this.event = event;
    }
}
