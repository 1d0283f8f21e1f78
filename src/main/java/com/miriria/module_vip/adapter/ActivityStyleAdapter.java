/*
 * RecyclerView adapter for a list of payment ways. Each row shows an icon chosen by pay type, the
 * title, and a selected state plus a confirm mark that both follow the item's check flag.
 */
package com.miriria.module_vip.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.module_vip.R;
import com.yy.base.model.vo.PayWayModel;

import com.bumptech.glide.Glide;

/**
 * des: 支付方式adapter
 *
 */
public class ActivityStyleAdapter extends BaseQuickAdapter<PayWayModel, BaseViewHolder> {

    public ActivityStyleAdapter() {
        super(com.miriria.module_vip.R.layout.item_activity_style);
    }

    @Override
    public void convert(BaseViewHolder helper, PayWayModel item) {
        // Pay types 0 and 1 use bundled icons; any other value loads getHomeIcon through Glide
        // into the same ImageView.
        if (item.getPayType() == 0) {
            helper.setImageResource(R.id.mIconIv, com.miriria.module_vip.R.mipmap.icon_pay_ali);
        } else if (item.getPayType() == 1) {
            helper.setImageResource(R.id.mIconIv, com.miriria.module_vip.R.mipmap.icon_pay_wechat);
        } else {
            Glide.with(getContext()).load(item.getHomeIcon()).into((ImageView) helper.getView(R.id.mIconIv));
        }

        helper.setText(R.id.mNameTv, item.getTitle());
        // The row's selected state and the ias_confirm view both follow isCheck, so several rows
        // can appear checked at once if several items are.
        helper.itemView.setSelected(item.isCheck());
        helper.setVisible(R.id.ias_confirm, item.isCheck());
    }
}
