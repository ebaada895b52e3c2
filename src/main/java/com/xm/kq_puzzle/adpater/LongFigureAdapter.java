/*
 * Lays out image paths as full-width pages of a long picture, sizing each PhotoView from a height
 * mode before loading the path through GlideUtil. setPosition selects the mode and rebinds every
 * row, so all pages change height together.
 */
package com.xm.kq_puzzle.adpater;

import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.chrisbanes.photoview.PhotoView;
import com.hx.lib_common.glide.GlideUtil;
import com.xm.kq_puzzle.R;

public class LongFigureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int position = 0;
    public LongFigureAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.addOnClickListener(R.id.item_iv);
        PhotoView iv = holder.getView(R.id.iv);
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        int dp = ConvertUtils.dp2px(45);
        // Width is the screen width minus 45dp converted to pixels; for example, a 1080px-wide
        // screen at 3x density gives 1080 - 135 = 945px.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - dp;
        // Mode 0 uses the full screen height and modes 1 to 3 use fixed pixel heights. Any other
        // mode keeps the height already in the layout params, which may be left over from a
        // previous bind of a recycled view.
        switch (position) {
            case 0:
                layoutParams.height = mContext.getResources().getDisplayMetrics().heightPixels;
                LogUtils.e(position);
                break;
            case 1:
                layoutParams.height = 897;
                LogUtils.e(position);
                break;
            case 2:
                layoutParams.height = 1197;
                LogUtils.e(position);
                break;
            case 3:
                layoutParams.height = 672;
                LogUtils.e(position);
                break;
        }
        iv.setLayoutParams(layoutParams);
        GlideUtil.loadImage(mContext, item, iv);

    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

}
