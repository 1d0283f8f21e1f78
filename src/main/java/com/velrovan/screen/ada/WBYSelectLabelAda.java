/*
 * Shows selectable label strings, styling each one as selected when it appears in selectedLabels.
 */
package com.velrovan.screen.ada;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.npsylx.idquk.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WBYSelectLabelAda extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Selection is looked up by string value, so duplicate labels are styled together. The list is
     * shared with callers through the getter and setter, and changes show only after the rows are
     * rebound, for example by notifyDataSetChanged.
     */
    public List<String> selectedLabels = new ArrayList<>();

    public WBYSelectLabelAda(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text, item);
        helper.setTextColor(R.id.text, Color.parseColor(selectedLabels.contains(item) ? "#FF4BD5CF" : "#80FFFFFF"));
        helper.setBackgroundResource(R.id.text, selectedLabels.contains(item) ? R.drawable.select_bg : R.drawable.unselect_bg);
    }

    public List<String> getSelectedLabels() {
        return selectedLabels;
    }

    public void setSelectedLabels(List<String> selectedLabels) {
        this.selectedLabels = selectedLabels;
    }
}
