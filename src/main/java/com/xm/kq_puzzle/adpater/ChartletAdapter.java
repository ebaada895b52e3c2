/*
 * Shows BackdropBean items as a grid of icons and passes taps on each cell's item_click view to
 * the adapter's child-click listener.
 */
package com.xm.kq_puzzle.adpater;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.bean.BackdropBean;
import com.xm.kq_puzzle.R;

import java.util.List;

public class ChartletAdapter extends BaseQuickAdapter<BackdropBean, BaseViewHolder> {

    public ChartletAdapter(int layoutResId, List<BackdropBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BackdropBean item) {
        holder.addOnClickListener(R.id.item_click);
        ImageView iv_icon = holder.getView(R.id.iv_icon);
        // The bean's value is used as a background resource id, so it must name a drawable or
        // color.
        iv_icon.setBackgroundResource(item.getBackdrop());
    }
}
