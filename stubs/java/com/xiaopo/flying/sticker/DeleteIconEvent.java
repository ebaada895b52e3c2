// Stands in for the sticker library (com.xiaopo.flying.sticker), written from this app's callers.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/** 删除当前贴纸 */
public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
