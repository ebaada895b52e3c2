/*
 * Renders free-puzzle preview rows from five image paths, in one of three layout styles chosen by
 * type. setPosition stores the style and rebinds all rows. convert hides every container, then
 * makes the one for the current style visible and loads list entries 0 to 4 into its five
 * PhotoViews.
 */
package com.xm.kq_puzzle.adpater;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.chrisbanes.photoview.PhotoView;
import com.xm.kq_puzzle.R;

import java.util.List;

public class FreePuzzles5Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int type = 0;
    /**
     * This is the constructor's list, which the base adapter also holds. convert reads fixed
     * indexes 0 to 4 from it, so every row shows the same five images whatever its own item is.
     */
    private final List<String> list;

    public FreePuzzles5Adapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // All three containers are hidden before the switch, so a recycled row bound earlier in
        // another style does not keep that container visible.
        holder.getView(R.id.puzzle_layout1).setVisibility(View.GONE);
        holder.getView(R.id.puzzle_layout2).setVisibility(View.GONE);
        holder.getView(R.id.puzzle_layout3).setVisibility(View.GONE);

        // Example: setPosition(1) sets type 1, so each row shows puzzle_layout2 and loads entries
        // 0 to 4 into puzzle2_1 to puzzle2_5. Values outside 0 to 2 leave all layouts hidden.
        switch (type) {
            case 2:
                holder.getView(R.id.puzzle_layout3).setVisibility(View.VISIBLE);

                // Five entries are required; any fewer makes list.get throw
                // IndexOutOfBoundsException.
                Glide.with(mContext).load(list.get(0)).into((PhotoView) holder.getView(R.id.puzzle3_1));
                Glide.with(mContext).load(list.get(1)).into((PhotoView) holder.getView(R.id.puzzle3_2));
                Glide.with(mContext).load(list.get(2)).into((PhotoView) holder.getView(R.id.puzzle3_3));
                Glide.with(mContext).load(list.get(3)).into((PhotoView) holder.getView(R.id.puzzle3_4));
                Glide.with(mContext).load(list.get(4)).into((PhotoView) holder.getView(R.id.puzzle3_5));
                break;
            case 1:
                holder.getView(R.id.puzzle_layout2).setVisibility(View.VISIBLE);

                Glide.with(mContext).load(list.get(0)).into((PhotoView) holder.getView(R.id.puzzle2_1));
                Glide.with(mContext).load(list.get(1)).into((PhotoView) holder.getView(R.id.puzzle2_2));
                Glide.with(mContext).load(list.get(2)).into((PhotoView) holder.getView(R.id.puzzle2_3));
                Glide.with(mContext).load(list.get(3)).into((PhotoView) holder.getView(R.id.puzzle2_4));
                Glide.with(mContext).load(list.get(4)).into((PhotoView) holder.getView(R.id.puzzle2_5));
                break;
            case 0:
                holder.getView(R.id.puzzle_layout1).setVisibility(View.VISIBLE);

                Glide.with(mContext).load(list.get(0)).into((PhotoView) holder.getView(R.id.puzzle1_1));
                Glide.with(mContext).load(list.get(1)).into((PhotoView) holder.getView(R.id.puzzle1_2));
                Glide.with(mContext).load(list.get(2)).into((PhotoView) holder.getView(R.id.puzzle1_3));
                Glide.with(mContext).load(list.get(3)).into((PhotoView) holder.getView(R.id.puzzle1_4));
                Glide.with(mContext).load(list.get(4)).into((PhotoView) holder.getView(R.id.puzzle1_5));
                break;
        }
    }

    public void setPosition(int position) {
        this.type = position;
        notifyDataSetChanged();
    }
}
