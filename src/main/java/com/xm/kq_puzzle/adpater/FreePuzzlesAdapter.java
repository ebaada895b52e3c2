/*
 * Shows one image per row in one of three PhotoView slots chosen by type, loading each row's own
 * item rather than fixed list entries. convert hides all three slots, then shows and fills only
 * the one matching the current type. setPosition changes the type and rebinds every row.
 */
package com.xm.kq_puzzle.adpater;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.chrisbanes.photoview.PhotoView;
import com.xm.kq_puzzle.R;

import java.util.List;

public class FreePuzzlesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int type = 0;
    private final List<String> list;

    public FreePuzzlesAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.getView(R.id.puzzle1_1).setVisibility(View.GONE);
        holder.getView(R.id.puzzle1_2).setVisibility(View.GONE);
        holder.getView(R.id.puzzle1_3).setVisibility(View.GONE);

        // Example: after setPosition(1), every row shows only puzzle1_2 holding its own path. A
        // type outside 0 to 2 leaves the row with no slot visible.
        switch (type) {
            case 2:
                holder.getView(R.id.puzzle1_3).setVisibility(View.VISIBLE);

                Glide.with(mContext).load(item).into((PhotoView) holder.getView(R.id.puzzle1_3));
                break;
            case 1:
                holder.getView(R.id.puzzle1_2).setVisibility(View.VISIBLE);

                Glide.with(mContext).load(item).into((PhotoView) holder.getView(R.id.puzzle1_2));
                break;
            case 0:
                holder.getView(R.id.puzzle1_1).setVisibility(View.VISIBLE);

                Glide.with(mContext).load(item).into((PhotoView) holder.getView(R.id.puzzle1_1));
                break;
        }
    }

    public void setPosition(int position) {
        this.type = position;
        notifyDataSetChanged();
    }
}
