/*
 * Lists membership plans with a name, current price and struck-through original price, and lets
 * one plan be marked as selected. Clicks on iten_money reach the child-click listener. setPosition
 * stores the chosen row and rebinds every row, so only that row gets the selected background.
 */
package com.xm.kq_puzzle.adpater;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.bean.MemberCenterBean;

import java.util.List;

public class MemberCenterAdapter extends BaseQuickAdapter<MemberCenterBean.DataBean, BaseViewHolder> {
    /**
     * -1 means no plan is selected at first, so every row starts with the unselected background.
     */
    private int position = -1;

    public MemberCenterAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCenterBean.DataBean item) {
        helper.addOnClickListener(R.id.iten_money);
        TextView recommend = helper.getView(R.id.recommend);
        // Only adapter position 0 shows the recommend badge, whatever plan it holds.
        if (helper.getAdapterPosition() == 0) {
            recommend.setVisibility(View.VISIBLE);
        } else {
            recommend.setVisibility(View.GONE);
        }
        helper.setText(R.id.opening_time, item.getSetmealName());
        helper.setText(R.id.current_price, String.valueOf(item.getSjPrice()));
        // The original price gets a ¥ prefix, while the current price is shown as the bare number.
        helper.setText(R.id.original_price, "¥" + item.getCkPrice());
        TextView original_price = helper.getView(R.id.original_price);
        // The strike-through flag is added to the paint's flags, so anti-aliasing stays.
        original_price.getPaint().setFlags(original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        LinearLayout moneyView = helper.getView(R.id.iten_money);
        if (helper.getLayoutPosition() == position) {
            moneyView.setBackgroundResource(R.drawable.shape_select_goods);
        } else {
            moneyView.setBackgroundResource(R.drawable.shape_bg_goods);
        }
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }
}
