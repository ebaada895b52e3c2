/*
 * Renders free-puzzle preview rows from four image paths, in one of three layout styles selected
 * by type. setPosition stores the style and rebinds every row. convert hides all containers, then
 * reveals the one matching the style and loads list entries 0 to 3 into its four PhotoViews.
 */
package com.xm.kq_puzzle.adpater;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.chrisbanes.photoview.PhotoView;
import com.xm.kq_puzzle.R;

import java.util.List;

public class FreePuzzles4Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int type = 0;
    /**
     * This is the constructor's list, which the base adapter shares. convert reads indexes 0 to 3
     * from it rather than the bound item, so all rows show the same four images.
     */
    private final List<String> list;

    public FreePuzzles4Adapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Resetting every container to GONE first keeps a recycled row from showing the container
        // of the style it was last bound with.
        holder.getView(R.id.puzzle_layout1).setVisibility(View.GONE);
        holder.getView(R.id.puzzle_layout2).setVisibility(View.GONE);
        holder.getView(R.id.puzzle_layout3).setVisibility(View.GONE);

        // Types 0, 1 and 2 map to puzzle_layout1, puzzle_layout2 and puzzle_layout3; any other
        // value shows none of them.
        switch (type) {
            case 2:
                holder.getView(R.id.puzzle_layout3).setVisibility(View.VISIBLE);

                // Four entries are required; with a list of three, list.get(3) throws
                // IndexOutOfBoundsException.
                Glide.with(mContext).load(list.get(0)).into((PhotoView) holder.getView(R.id.puzzle3_1));
                Glide.with(mContext).load(list.get(1)).into((PhotoView) holder.getView(R.id.puzzle3_2));
                Glide.with(mContext).load(list.get(2)).into((PhotoView) holder.getView(R.id.puzzle3_3));
                Glide.with(mContext).load(list.get(3)).into((PhotoView) holder.getView(R.id.puzzle3_4));
                break;
            case 1:
                holder.getView(R.id.puzzle_layout2).setVisibility(View.VISIBLE);

                Glide.with(mContext).load(list.get(0)).into((PhotoView) holder.getView(R.id.puzzle2_1));
                Glide.with(mContext).load(list.get(1)).into((PhotoView) holder.getView(R.id.puzzle2_2));
                Glide.with(mContext).load(list.get(2)).into((PhotoView) holder.getView(R.id.puzzle2_3));
                Glide.with(mContext).load(list.get(3)).into((PhotoView) holder.getView(R.id.puzzle2_4));
                break;
            case 0:
                holder.getView(R.id.puzzle_layout1).setVisibility(View.VISIBLE);

                Glide.with(mContext).load(list.get(0)).into((PhotoView) holder.getView(R.id.puzzle1_1));
                Glide.with(mContext).load(list.get(1)).into((PhotoView) holder.getView(R.id.puzzle1_2));
                Glide.with(mContext).load(list.get(2)).into((PhotoView) holder.getView(R.id.puzzle1_3));
                Glide.with(mContext).load(list.get(3)).into((PhotoView) holder.getView(R.id.puzzle1_4));
                break;
        }
    }

    public void setPosition(int position) {
        this.type = position;
        notifyDataSetChanged();
    }
}
