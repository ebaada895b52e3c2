/*
 * Fills a list of VerticalBean thumbnails by loading each item's thumb URL into its single_image
 * view with Glide, and reports taps on that image through the child-click listener.
 */
package com.xm.kq_puzzle.adpater;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.utils.Random;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.bean.VerticalTypeListEntity;

public class CollectAdapter extends BaseQuickAdapter<VerticalTypeListEntity.ResBean.VerticalBean, BaseViewHolder> {
    public CollectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VerticalTypeListEntity.ResBean.VerticalBean item) {
        helper.addOnClickListener(R.id.single_image);
        ImageView iv_img = helper.getView(R.id.single_image);
        // The Random helpers pick one resource id on each bind, and it serves as both placeholder
        // and error image, so a failed load keeps the picture that was shown while loading.
        int res = Random.resourceId(Random.random());
        Glide.with(mContext).load(item.getThumb())
                .thumbnail(0.7f)
                .placeholder(res)
                .error(res)
                .into(iv_img);
    }
}
