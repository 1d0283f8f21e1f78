/*
 * Shows label strings as tags whose background and text colour depend on the row position.
 */
package com.velrovan.screen.ada;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.npsylx.idquk.R;

import java.util.List;

public class WBYLabelAda extends BaseQuickAdapter<String, BaseViewHolder> {
    public WBYLabelAda(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        // Rows 0, 1 and 2 each get their own background and colour. Row 3, every later row and
        // NO_POSITION (-1) all get tag_four and the last colour; for example, row 7 looks like row
        // 3.
        holder.setBackgroundResource(R.id.tag, holder.getAdapterPosition() == 0 ? R.mipmap.tag_one : holder.getAdapterPosition() == 1 ? R.mipmap.tag_two : holder.getAdapterPosition() == 2 ? R.mipmap.tag_three : R.mipmap.tag_four);
        holder.setTextColor(R.id.tag, holder.getAdapterPosition() == 0 ? Color.parseColor("#FF0080FF") : holder.getAdapterPosition() == 1 ? Color.parseColor("#FFF16AFD") : holder.getAdapterPosition() == 2 ? Color.parseColor("#FF16CCD9") : Color.parseColor("#FF9966FF"));
        holder.setText(R.id.tag, item);
    }
}
