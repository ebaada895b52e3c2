/*
 * Loads images into ImageViews through Glide, with each static method pairing its own
 * RequestOptions setup with one load. The setups are a center-cropped picture, a circle-cropped
 * image that bypasses both caches, an image whose view height is resized to keep the aspect ratio
 * at the view's current width, and a plain load with full disk caching. All four use the default
 * picture resource as a placeholder or error image. Each call starts from Glide.with(context), so
 * the request follows that context's lifecycle.
 */
package com.hx.lib_common.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.hx.lib_common.R;

public class GlideUtil {

    public static void loadImage(Context context, String url, ImageView view) {
        // Only loadImage rejects a null view up front; the other methods pass the view straight to
        // Glide.
        if (view == null) {
            throw new IllegalArgumentException("argument error");
        }
        //通过RequestOptions扩展功能
        RequestOptions options =
                new RequestOptions()
                        .placeholder(R.mipmap.default_picture_product)
                        .fallback(R.mipmap.default_picture_product)
                        .error(R.mipmap.default_picture_product)
                        // 指定图片的缩放类型为centerCrop （等比例缩放图片并裁剪，使其填满ImageView。）
                        .centerCrop();
        // centerCrop is set both in the options and on the builder. fallback covers a null url,
        // and error covers a failed load.
        Glide.with(context).load(url).apply(options) // 应用RequestOptions
                .centerCrop().into(view);
    }

    //加载圆形头像
    public static void loadRoundImage(Context context, Object ob, ImageView view) {
        // DiskCacheStrategy.NONE together with skipMemoryCache makes each call fetch the source
        // again instead of reusing a cached copy. Only an error image is set, with no placeholder.
        RequestOptions options = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.mipmap.default_picture_product).skipMemoryCache(true);
        Glide.with(context).load(ob).apply(options).into(view);
    }
    /**
     * 配置跟随宽度的同时保持长宽比
     */
    public static void loadIntoUseFitWidth(final Context mContext, final String load, final ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_picture_product)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Both callbacks return false, so Glide still sets the drawable on the view itself after
        // the height change.
        Glide.with(mContext).load(load).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (imageView == null) {
                    return false;
                }
                // FIT_XY stretches the drawable to the view bounds, which keeps the ratio once the
                // height below matches the scaled image.
                if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                ViewGroup.LayoutParams params = imageView.getLayoutParams();

                // This uses the view's current laid-out width, so a view not yet measured gives
                // width 0 and a height of padding only. For example, a 1080 px wide view with no
                // padding and a 540x960 drawable gives a scale of 2.0 and a height of 1920.
                int width = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                float scale = (float) width / (float) resource.getIntrinsicWidth();
                int height = Math.round(resource.getIntrinsicHeight() * scale) + imageView.getPaddingTop() + imageView.getPaddingBottom();
                params.height = height;
                imageView.setLayoutParams(params);
                return false;
            }
        }).apply(options).into(imageView);
    }

    /**
     * Caches both the source and the decoded data on disk and applies no crop, so the view's own
     * scale type decides how the image is shown.
     */
    public static void loadPlaceImage(Context context, Object ob, ImageView view) {
        RequestOptions options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_picture_product)
                .error(R.mipmap.default_picture_product);
        Glide.with(context).load(ob).apply(options).into(view);
    }
}
