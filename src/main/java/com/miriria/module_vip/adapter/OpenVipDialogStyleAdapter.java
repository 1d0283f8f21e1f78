/*
 * Adapter for payment ways in an open-VIP dialog that binds only an icon and a title per row; it
 * shows no selection state.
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

public class OpenVipDialogStyleAdapter extends BaseQuickAdapter<PayWayModel, BaseViewHolder> {

    public OpenVipDialogStyleAdapter() {
        super(R.layout.item_open_vip_style);
    }

    @Override
    public void convert(BaseViewHolder helper, PayWayModel item) {
        // Pay types 0 and 1 pick bundled icons; every other value loads getHomeIcon into mIconIv
        // with Glide.
        if (item.getPayType() == 0) {
            helper.setImageResource(R.id.mIconIv, R.mipmap.icon_pay_ali);
        } else if (item.getPayType()  == 1) {
            helper.setImageResource(R.id.mIconIv, R.mipmap.icon_pay_wechat);
        } else {
            Glide.with(getContext()).load(item.getHomeIcon()).into((ImageView) helper.getView(R.id.mIconIv));
        }

        helper.setText(R.id.mNameTv, item.getTitle());
    }
}
