/*
 * Renders free-puzzle preview rows from three image paths, in one of three layout styles set by
 * type. setPosition stores the style and rebinds all rows. convert hides every container, then
 * shows the one for the current style and loads list entries 0, 1 and 2 into its three PhotoViews.
 */
package com.xm.kq_puzzle.adpater;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.chrisbanes.photoview.PhotoView;
import com.xm.kq_puzzle.R;

import java.util.List;

public class FreePuzzles3Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int type = 0;
    /**
     * This is the constructor's list, which the base adapter also holds. convert reads fixed
     * indexes from it, so each row shows the same three images whatever its own item is.
     */
    private final List<String> list;

    public FreePuzzles3Adapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // All containers are hidden first because views are recycled: a row last bound in another
        // style would otherwise keep that container visible.
        holder.getView(R.id.puzzle_layout1).setVisibility(View.GONE);
        holder.getView(R.id.puzzle_layout2).setVisibility(View.GONE);
        holder.getView(R.id.puzzle_layout3).setVisibility(View.GONE);

        switch (type) {
            case 2:
                holder.getView(R.id.puzzle_layout3).setVisibility(View.VISIBLE);

                // Needs at least three entries, or list.get throws IndexOutOfBoundsException.
                Glide.with(mContext).load(list.get(0)).into((PhotoView) holder.getView(R.id.puzzle3_1));
                Glide.with(mContext).load(list.get(1)).into((PhotoView) holder.getView(R.id.puzzle3_2));
                Glide.with(mContext).load(list.get(2)).into((PhotoView) holder.getView(R.id.puzzle3_3));
                break;
            case 1:
                holder.getView(R.id.puzzle_layout2).setVisibility(View.VISIBLE);

                Glide.with(mContext).load(list.get(0)).into((PhotoView) holder.getView(R.id.puzzle2_1));
                Glide.with(mContext).load(list.get(1)).into((PhotoView) holder.getView(R.id.puzzle2_2));
                Glide.with(mContext).load(list.get(2)).into((PhotoView) holder.getView(R.id.puzzle2_3));
                break;
            case 0:
                holder.getView(R.id.puzzle_layout1).setVisibility(View.VISIBLE);

                Glide.with(mContext).load(list.get(0)).into((PhotoView) holder.getView(R.id.puzzle1_1));
                Glide.with(mContext).load(list.get(1)).into((PhotoView) holder.getView(R.id.puzzle1_2));
                Glide.with(mContext).load(list.get(2)).into((PhotoView) holder.getView(R.id.puzzle1_3));
                break;
        }
    }

    public void setPosition(int position) {
        this.type = position;
        notifyDataSetChanged();
    }
}
