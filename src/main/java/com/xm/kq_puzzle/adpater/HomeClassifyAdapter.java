/*
 * Lists HomeTypeBean names as category tabs and sends clicks on tv_name to the child-click
 * listener. setPosition records the selected row and rebinds all rows. convert gives the matching
 * row the selected text color and background, and every other row the unselected pair.
 */
package com.xm.kq_puzzle.adpater;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.bean.HomeTypeBean;
import com.hx.lib_common.utils.UIUtils;
import com.xm.kq_puzzle.R;

import java.util.List;

public class HomeClassifyAdapter extends BaseQuickAdapter<HomeTypeBean, BaseViewHolder> {
    /**
     * -1 matches no layout position, so no tab is highlighted until setPosition is called.
     */
    private int position = -1;

    public HomeClassifyAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTypeBean item) {
        helper.addOnClickListener(R.id.tv_name);

        TextView textView = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name, item.getName());

        if (helper.getLayoutPosition() == position) {
            textView.setTextColor(UIUtils.getColor(R.color.color_fe9));
            textView.setBackgroundResource(R.drawable.shape_select_classify);
        } else {
            textView.setTextColor(UIUtils.getColor(R.color.col_bf));
            textView.setBackgroundResource(R.drawable.shape_unselected_classify);
        }
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
