/*
 * Binds editable LifeImageData slots on a release screen, showing the type title, photo and text,
 * and hiding the parts that are empty.
 */
package com.velrovan.screen.ada;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.npsylx.idquk.R;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.velrovan.screen.db.LifeImageData;

import java.util.List;

public class WBYReleaseLifeImageAda extends BaseQuickAdapter<LifeImageData, BaseViewHolder> {
    public WBYReleaseLifeImageAda(int layoutResId, @Nullable List<LifeImageData> data) {
        super(layoutResId, data);
        // Registering delete and add routes their taps to the adapter's child click listener,
        // which the host sets.
        addChildClickViewIds(R.id.delete, R.id.add);
    }

    @Override
    public void convert(BaseViewHolder helper, LifeImageData item) {
        helper.setText(R.id.title, item.getLifeTypeStr());
        // An empty photo hides img. An empty text hides both context and delete, so an unfilled
        // slot shows no delete control.
        helper.setGone(R.id.img, item.getPhoto().equals(""));
        helper.setGone(R.id.context, item.getContext().equals(""));
        helper.setGone(R.id.delete, item.getContext().equals(""));
        helper.setText(R.id.context, item.getContext());
        Glide.with(BaseApplication.getContext()).load(item.getPhoto()).centerCrop().into((ImageView) helper.getView(R.id.img));
    }
}
