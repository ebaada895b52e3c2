/*
 * Renders free-puzzle preview rows built from two image paths, in one of three layout styles
 * chosen by type. setPosition stores the style and rebinds all rows. convert hides all three
 * containers, then shows the one for the current style and loads the list's first two paths into
 * it.
 */
package com.xm.kq_puzzle.adpater;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.chrisbanes.photoview.PhotoView;
import com.xm.kq_puzzle.R;

import java.util.List;

public class FreePuzzles2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int type = 0;
    /**
     * This is the constructor's list, which the base adapter also holds. convert reads fixed
     * indexes from it rather than the row's item, so every row shows entries 0 and 1.
     */
    private final List<String> list;

    public FreePuzzles2Adapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.getView(R.id.puzzle_layout1).setVisibility(View.GONE);
        holder.getView(R.id.puzzle_layout2).setVisibility(View.GONE);
        holder.getView(R.id.puzzle_layout3).setVisibility(View.GONE);

        // A type other than 0, 1 or 2 matches no case and leaves all three layouts hidden.
        switch (type) {
            case 2:
                holder.getView(R.id.puzzle_layout3).setVisibility(View.VISIBLE);

                // Needs at least two entries; a shorter list makes list.get throw
                // IndexOutOfBoundsException.
                Glide.with(mContext).load(list.get(0)).into((PhotoView) holder.getView(R.id.puzzle3_1));
                Glide.with(mContext).load(list.get(1)).into((PhotoView) holder.getView(R.id.puzzle3_2));
                break;
            case 1:
                holder.getView(R.id.puzzle_layout2).setVisibility(View.VISIBLE);

                Glide.with(mContext).load(list.get(0)).into((PhotoView) holder.getView(R.id.puzzle2_1));
                Glide.with(mContext).load(list.get(1)).into((PhotoView) holder.getView(R.id.puzzle2_2));
                break;
            case 0:
                holder.getView(R.id.puzzle_layout1).setVisibility(View.VISIBLE);

                Glide.with(mContext).load(list.get(0)).into((PhotoView) holder.getView(R.id.puzzle1_1));
                Glide.with(mContext).load(list.get(1)).into((PhotoView) holder.getView(R.id.puzzle1_2));
                break;
        }
    }

    public void setPosition(int position) {
        this.type = position;
        notifyDataSetChanged();
    }
}
