/*
 * Draws views into ARGB bitmaps and writes them as full-quality JPEGs to the path FileConstant
 * supplies. It handles either a single view at its laid-out size or a container stretched to the
 * total height of its children. Both save methods paint white first, so transparent areas come out
 * white in the JPEG.
 */
package com.hx.lib_common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.hx.lib_common.config.FileConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * View转图片. The save methods run on worker threads and only write the file (the callers tell the
 * gallery); they return its path.
 */
public class FileUtil {

    public static Bitmap loadBitmapFromView(View view) {
        // The view must already be laid out; a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    // 长图: 滚动视图的全部内容 (高度为子View高度之和)
    public static String viewSaveToImage(ViewGroup scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            // Uses the children's heights rather than the container's own, so content scrolled out
            // of view is included in the image.
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        int top = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            View child = scrollView.getChildAt(i);
            canvas.save();
            // Each child is drawn at its own left offset and stacked vertically from the top,
            // regardless of scroll position. For example, children 400 and 600 pixels tall land at
            // y 0 and y 400 in a 1000-pixel bitmap.
            canvas.translate(child.getLeft(), top);
            child.draw(canvas);
            // restore undoes the translate, so the next child is positioned from the origin again.
            canvas.restore();
            top += child.getHeight();
        }
        return saveBitmap(scrollView.getContext(), bitmap);
    }

    public static String viewSaveToImage2(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return saveBitmap(view.getContext(), bitmap);
    }

    private static String saveBitmap(Context context, Bitmap bitmap) {
        File file = new File(FileConstant.getImageFilePath(context));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // A write failure is only printed; the path is still returned.
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }
}
