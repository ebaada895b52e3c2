/*
 * Shows a row of color swatches from Integer color values and marks one as selected. setPosition
 * stores the chosen row and redraws every row, and convert compares each row's layout position
 * with it to choose the highlighted or white background.
 */
package com.xm.kq_puzzle.adpater;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.xm.kq_puzzle.R;

import java.util.List;

public class ColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Starts at 0, so the first swatch is highlighted before any selection is made.
     */
    private int position = 0;

    public ColorAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.addOnClickListener(R.id.item_click);
        RoundLinearLayout view = helper.getView(R.id.iv_icon);
        view.getDelegate().setBackgroundColor(item);

        LinearLayout layoutGrid = helper.getView(R.id.item_click);
        if (position == helper.getLayoutPosition()) {
            layoutGrid.setBackgroundResource(R.drawable.shape_bg_goods);
        } else {
            layoutGrid.setBackgroundResource(R.color.white);
        }
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
