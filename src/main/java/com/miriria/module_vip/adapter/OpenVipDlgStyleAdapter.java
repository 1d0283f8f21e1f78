/*
 * Adapter for payment ways in a dialog. Each row shows a title, a check image that switches on
 * isCheck, and a content icon picked by pay type.
 */
package com.miriria.module_vip.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.module_vip.R;
import com.yy.base.model.vo.PayWayModel;

import com.bumptech.glide.Glide;

public class OpenVipDlgStyleAdapter extends BaseQuickAdapter<PayWayModel, BaseViewHolder> {


    public OpenVipDlgStyleAdapter() {
        super(R.layout.item_open_vip_dlg_style);
    }

    @Override
    public void convert(BaseViewHolder helper, PayWayModel item) {


        // The checked image is read from mipmap and the unchecked one from drawable, so each
        // resource has to exist in its own folder.
        helper
                .setText(R.id.mNameTv,item.getTitle())
                .setImageResource(R.id.mCheckIv,item.isCheck()?R.mipmap.icon_pay_p:R.drawable.icon_pay_n);

        //支付宝？？
        if (item.getPayType() == 0) {
            // Types 0 and 1 use bundled icons; every other type loads getHomeIcon with Glide into
            // mContentIv.
            helper.setImageResource(R.id.mContentIv, R.mipmap.icon_pay_ali);
        } else if (item.getPayType() == 1) {
            helper.setImageResource(R.id.mContentIv, R.mipmap.icon_pay_wechat);
        } else {
            Glide.with(getContext()).load(item.getHomeIcon()).into((ImageView) helper.getView(R.id.mContentIv));
        }



    }
}
