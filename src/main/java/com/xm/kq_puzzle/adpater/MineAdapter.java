/*
 * Builds the menu rows from MineBean items: each row shows its name, hides its icon, and passes
 * item_click taps to the child-click listener.
 */
package com.xm.kq_puzzle.adpater;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.bean.MineBean;
import com.xm.kq_puzzle.R;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {
    /**
     * This is the list given to the base adapter; its size tells convert which row is last.
     */
    private final List data;

    public MineAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean item) {
        helper.addOnClickListener(R.id.item_click);
        ImageView icon = helper.getView(R.id.icon);
        icon.setVisibility(View.GONE);
        helper.setText(R.id.tv_item, item.itemName);
        // The last row hides the iv view; for example, with 5 items, row 4 has none.
        if (helper.getAdapterPosition() == data.size() - 1) {
            helper.getView(R.id.iv).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv).setVisibility(View.VISIBLE);
        }
        // Only adapter position 3 hides its icon_right view.
        if (helper.getAdapterPosition() == 3)
            helper.getView(R.id.icon_right).setVisibility(View.GONE);
        else
            helper.getView(R.id.icon_right).setVisibility(View.VISIBLE);

    }

}
