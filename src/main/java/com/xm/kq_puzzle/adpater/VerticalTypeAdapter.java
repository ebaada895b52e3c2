/*
 * Shows category rows with a name and a cover image loaded by Glide. Taps on the image go to the
 * adapter's child-click listener.
 */
package com.xm.kq_puzzle.adpater;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.utils.Random;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.bean.VerticalTypeEntity;

/**
 * 目的：分类Adapter
 */
public class VerticalTypeAdapter extends BaseQuickAdapter<VerticalTypeEntity.ResBean.CategoryBean, BaseViewHolder> {

    public VerticalTypeAdapter() {
        super(R.layout.item_vertical_type, null);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a recycled row for the
        // same position.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, VerticalTypeEntity.ResBean.CategoryBean item) {
        helper.addOnClickListener(R.id.imgItem);

        // The first row hides its image, so only its name shows and its click target is not
        // visible.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.imgItem).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.imgItem).setVisibility(View.VISIBLE);
        }

        Context context = helper.itemView.getContext();
        ImageView imageView = helper.getView(R.id.imgItem);
        helper.setText(R.id.tvTypeName, item.getName());
        int defaultRes = Random.random();
        // The same derived resource is shown while the cover loads and again if loading fails.
        int res = Random.resourceId(defaultRes);
        Glide.with(context)
                .load(item.getCover())
                .thumbnail(0.7f)
                .placeholder(res)
                .error(res)
                .into(imageView);
    }
}
