/*
 * Adapter for VIP purchase options whose highlight comes from a single index, selectedPosition,
 * rather than from a per-item flag. setSelectedPosition changes that index and redraws the whole
 * list. Each row shows the single tip, the RMB price with a "¥" prefix and the month tip.
 */
package com.miriria.module_vip.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.module_vip.R;
import com.yy.base.model.vo.VipItemVo;

/**
 * VIP购买金额
 *
 */
public class ItemVipPayTypeAdapter extends BaseQuickAdapter<VipItemVo, BaseViewHolder> {
    public int selectedPosition = 0;

    public ItemVipPayTypeAdapter() {
        super(R.layout.rv_item_av_money_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VipItemVo item) {
        // The highlight is decided by comparing layout position with selectedPosition, so it
        // follows list order; position 0 starts selected.
        boolean selected = selectedPosition == helper.getLayoutPosition();
        TextView title = helper.getView(R.id.riapt_title);
        TextView act = helper.getView(R.id.riapt_act);
        TextView monthMoney = helper.getView(R.id.riapt_month_money);
        helper.getView(R.id.riapt_constraint).setSelected(selected);
        title.setSelected(selected);
        act.setSelected(selected);
        monthMoney.setSelected(selected);
        monthMoney.setText(item.getSingleTip());
        act.setText("¥" + item.getRmb());
        title.setText(item.getMonthTip());
        // The riamt_prime view appears only in the second row and only while that row is selected;
        // with selectedPosition 2 it is hidden in every row.
        helper.setVisible(R.id.riamt_prime, selected && selectedPosition == 1);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
