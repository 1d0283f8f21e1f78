package com.calnonia.yy_video_stroke.adapter;

import androidx.annotation.NonNull;

import com.calnonia.yy_video_stroke.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** The border colours, each a drawable; the selected one is drawn in its selected state. */
public class ColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private int selectedPosition = -1;

    public ColorAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer item) {
        holder.setBackgroundResource(R.id.color_view, item);
        holder.getView(R.id.color_view).setSelected(holder.getBindingAdapterPosition() == selectedPosition);
    }
}
