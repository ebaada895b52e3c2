/*
 * Shows template previews from BackdropBean drawable resources and passes taps on iv_template to
 * the child-click listener. setPosition stores the chosen row and rebinds every row, so convert
 * can frame the row whose layout position equals it and reset the others to white.
 */
package com.xm.kq_puzzle.adpater;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.bean.BackdropBean;
import com.xm.kq_puzzle.R;

import java.util.List;

public class TemplateAdapter extends BaseQuickAdapter<BackdropBean, BaseViewHolder> {
    /**
     * Holds the selected row index, starting at 0 so the first template is framed.
     */
    private int type = 0;

    public TemplateAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BackdropBean item) {
        helper.addOnClickListener(R.id.iv_template);
        LinearLayout linearLayout = helper.getView(R.id.item_bg);
        ImageView iv_template = helper.getView(R.id.iv_template);
        iv_template.setBackgroundResource(item.getBackdrop());

        if (type == helper.getLayoutPosition()) {
            linearLayout.setBackgroundResource(R.drawable.bg_template_selected);
        } else {
            linearLayout.setBackgroundResource(R.color.white);
        }
    }
    public void setPosition(int position) {
        this.type = position;
        notifyDataSetChanged();
    }
}
