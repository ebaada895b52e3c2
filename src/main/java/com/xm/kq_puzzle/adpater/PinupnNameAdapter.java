/*
 * Shows string names as a selectable list and sends taps on item_name to the child-click listener.
 * setPosition stores the chosen row and rebinds all rows, and the matching row gets the text_333
 * color while the others get col_bf.
 */
package com.xm.kq_puzzle.adpater;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.utils.UIUtils;
import com.xm.kq_puzzle.R;

import java.util.List;

public class PinupnNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first name is shown as selected.
     */
    private int position = 0;
    public PinupnNameAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.item_name);

        TextView textView = helper.getView(R.id.item_name);
        helper.setText(R.id.item_name, item);

        if (position == helper.getLayoutPosition()) {
            textView.setTextColor(UIUtils.getColor(R.color.text_333));
        } else {
            textView.setTextColor(UIUtils.getColor(R.color.col_bf));
        }
    }
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

}
