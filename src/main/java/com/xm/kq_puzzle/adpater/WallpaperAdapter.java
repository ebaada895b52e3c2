/*
 * Shows rows whose thumbnail URL is loaded by Glide into single_image, which also sends taps to
 * the adapter's child-click listener; the row layout comes from the constructor.
 */
package com.xm.kq_puzzle.adpater;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.utils.Random;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.bean.VerticalTypeListEntity;

/**
 * 图片Item
 */

public class WallpaperAdapter extends BaseQuickAdapter<VerticalTypeListEntity.ResBean.VerticalBean, BaseViewHolder> {

    public WallpaperAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VerticalTypeListEntity.ResBean.VerticalBean item) {
        helper.addOnClickListener(R.id.single_image);
        ImageView image = helper.getView(R.id.single_image);
        int defaultRes = Random.random();
        // The resource derived from the random value is shown while loading and on failure;
        // thumbnail(0.7f) first shows a version at 70% size.
        int res = Random.resourceId(defaultRes);
        Glide.with(mContext)
                .load(item.getThumb())
                .thumbnail(0.7f)
                .placeholder(res)
                .error(res)
                .into(image);
    }
}
