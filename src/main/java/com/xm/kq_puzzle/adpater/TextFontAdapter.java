/*
 * Binds each font item to a row: the row's item_click view is registered for the adapter's
 * child-click callbacks, and the icon's background is set from the item's drawable resource.
 */
package com.xm.kq_puzzle.adpater;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.lib_common.bean.TextFontBean;
import com.xm.kq_puzzle.R;

import java.util.List;

public class TextFontAdapter extends BaseQuickAdapter<TextFontBean, BaseViewHolder> {

    public TextFontAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TextFontBean item) {
        helper.addOnClickListener(R.id.item_click);
        ImageView img = helper.getView(R.id.iv_icon);
        img.setBackgroundResource(item.itemIcon);
    }

}
