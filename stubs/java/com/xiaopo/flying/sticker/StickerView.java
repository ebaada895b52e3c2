// Stands in for the sticker library (com.xiaopo.flying.sticker), written from this app's callers.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 贴纸容器: a FrameLayout that draws its stickers over its children (so a bitmap of the view holds
 * them). One finger drags a sticker, two fingers or the zoom icon scale and rotate it; the selected
 * sticker gets a border and the corner icons. Locked: no border, icons or touch handling.
 */
public class StickerView extends FrameLayout {
    private static final int NONE = 0, DRAG = 1, PINCH = 2, ICON = 3;
    // addSticker position: 2 puts the sticker at the top of the visible part, anything else centres it
    private static final int TOP = 2;

    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * Empty until setIcons is called; the library's view starts with delete, zoom and flip icons.
     */
    private final List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;
    private final int touchSlop;
    private final Matrix downMatrix = new Matrix();
    private Sticker current;
    private BitmapStickerIcon currentIcon;
    private boolean locked;
    private boolean constrained;
    private OnStickerOperationListener listener;
    private int mode = NONE;
    // 按下时的位置, the centre of the scale/rotation, and the distance and angle it started from
    private float downX, downY, midX, midY, oldDist, oldAngle;
    private Sticker lastClicked;
    private long lastClickTime;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        iconRadius = 14 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(0xFFFF4081);
        iconPaint.setColor(0xFFFF4081);
    }

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    /** 贴纸不能移出视图 */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public void addSticker(Sticker sticker) {
        addSticker(sticker, 0);
    }

    /** Scaled down to fit half the visible part of the view, then placed and selected. */
    public void addSticker(Sticker sticker, int position) {
        Rect r = new Rect();
        // There is no wait for layout, unlike the library, which posts the add until the view is
        // laid out; an unmeasured view here gives an empty rect, so the scale is 0 and the sticker
        // is invisible.
        if (!getLocalVisibleRect(r)) {
            r.set(0, 0, getWidth(), getHeight());
        }
        // Capped at 1, so a small sticker keeps its size, while the library scales every sticker
        // to half the view. For example, with a 1000x800 view and a 100x100 sticker, min(1, 5, 4)
        // = 1, so the sticker stays 100x100.
        float scale = Math.min(1f, Math.min(r.width() / 2f / sticker.getWidth(), r.height() / 2f / sticker.getHeight()));
        float w = sticker.getWidth() * scale, h = sticker.getHeight() * scale;
        float top = position == TOP ? r.top + iconRadius : r.exactCenterY() - h / 2;
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate(r.exactCenterX() - w / 2, top);
        stickers.add(sticker);
        current = sticker;
        if (listener != null) listener.onStickerAdded(sticker);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker s : stickers) {
            canvas.save();
            canvas.concat(s.matrix);
            if (s.flipped) canvas.scale(-1, 1, s.getWidth() / 2f, s.getHeight() / 2f);
            s.draw(canvas);
            canvas.restore();
        }
        if (current == null || locked) return;
        float[] p = current.corners();
        canvas.drawLines(new float[]{p[0], p[1], p[2], p[3], p[2], p[3], p[6], p[7],
                p[6], p[7], p[4], p[5], p[4], p[5], p[0], p[1]}, borderPaint);
        int inner = (int) (iconRadius * 0.65f);
        for (BitmapStickerIcon icon : icons) {
            int x = (int) p[2 * icon.gravity], y = (int) p[2 * icon.gravity + 1];
            canvas.drawCircle(x, y, iconRadius, iconPaint);
            icon.drawable.setBounds(x - inner, y - inner, x + inner, y + inner);
            icon.drawable.draw(canvas);
        }
    }

    /** 选中贴纸上被点到的图标 */
    private BitmapStickerIcon findIcon(float x, float y) {
        if (current == null) return null;
        float[] p = current.corners();
        for (BitmapStickerIcon icon : icons) {
            if (Math.hypot(x - p[2 * icon.gravity], y - p[2 * icon.gravity + 1]) <= iconRadius) return icon;
        }
        return null;
    }

    /** 最上面被点到的贴纸 */
    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        }
        return null;
    }

    /** A touch on a sticker or icon is taken from the children; elsewhere it unselects and passes on. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (locked || ev.getActionMasked() != MotionEvent.ACTION_DOWN) return false;
        if (findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null) return true;
        current = null;
        invalidate();
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (locked) return super.onTouchEvent(ev);
        float x = ev.getX(), y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                currentIcon = findIcon(x, y);
                if (currentIcon != null) {
                    mode = ICON;
                    float[] c = current.center();
                    start(c[0], c[1], x - c[0], y - c[1]);
                } else {
                    current = findSticker(x, y);
                    if (current == null) return false;
                    mode = DRAG;
                    downMatrix.set(current.matrix);
                    if (listener != null) listener.onStickerTouchedDown(current);
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mode == DRAG) {
                    mode = PINCH;
                    start((ev.getX(0) + ev.getX(1)) / 2, (ev.getY(0) + ev.getY(1)) / 2,
                            ev.getX(1) - ev.getX(0), ev.getY(1) - ev.getY(0));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == ICON) {
                    currentIcon.event.onActionMove(this, ev);
                } else if (mode == DRAG) {
                    current.matrix.set(downMatrix);
                    current.matrix.postTranslate(x - downX, y - downY);
                    constrain();
                } else if (mode == PINCH) {
                    transform(ev.getX(1) - ev.getX(0), ev.getY(1) - ev.getY(0));
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == PINCH) zoomFinished();
                mode = NONE;
                break;
            case MotionEvent.ACTION_UP:
                if (mode == ICON) {
                    currentIcon.event.onActionUp(this, ev);
                } else if (mode == DRAG && listener != null) {
                    if (Math.hypot(x - downX, y - downY) < touchSlop) {
                        listener.onStickerClicked(current);
                        if (current == lastClicked && ev.getEventTime() - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                            listener.onStickerDoubleTapped(current);
                        }
                        lastClicked = current;
                        lastClickTime = ev.getEventTime();
                    } else {
                        listener.onStickerDragFinished(current);
                    }
                }
                mode = NONE;
                break;
        }
        invalidate();
        return true;
    }

    /** 记下缩放中心 (mx, my) and the vector (dx, dy) the scale and angle are measured against. */
    private void start(float mx, float my, float dx, float dy) {
        midX = mx;
        midY = my;
        oldDist = (float) Math.hypot(dx, dy);
        oldAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        downMatrix.set(current.matrix);
    }

    /** The sticker as at the start, scaled and rotated about the centre so the vector (dx, dy) replaces the start one. */
    private void transform(float dx, float dy) {
        float scale = (float) Math.hypot(dx, dy) / oldDist;
        current.matrix.set(downMatrix);
        current.matrix.postScale(scale, scale, midX, midY);
        current.matrix.postRotate((float) Math.toDegrees(Math.atan2(dy, dx)) - oldAngle, midX, midY);
        constrain();
    }

    /** 限制在视图内: shifts the current sticker's bounds back inside the view. */
    private void constrain() {
        if (!constrained) return;
        RectF b = current.bounds();
        float dx = b.left < 0 ? -b.left : b.right > getWidth() ? getWidth() - b.right : 0;
        float dy = b.top < 0 ? -b.top : b.bottom > getHeight() ? getHeight() - b.bottom : 0;
        current.matrix.postTranslate(dx, dy);
    }

    // Called by the icon events.

    void zoomAndRotateCurrentSticker(MotionEvent ev) {
        transform(ev.getX() - midX, ev.getY() - midY);
    }

    void zoomFinished() {
        if (listener != null) listener.onStickerZoomFinished(current);
    }

    /**
     * Package-private and returns nothing; the library's removeCurrentSticker is public and
     * returns a boolean.
     */
    void removeCurrentSticker() {
        stickers.remove(current);
        if (listener != null) listener.onStickerDeleted(current);
        current = null;
        invalidate();
    }

    /**
     * Takes no direction and only toggles the draw flag; the library's public
     * flipCurrentSticker(int) mirrors the matrix.
     */
    void flipCurrentSticker() {
        current.flipped = !current.flipped;
        if (listener != null) listener.onStickerFlipped(current);
        invalidate();
    }
}
