package com.velrovan.screen.ada;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.d.a.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.velrovan.screen.db.LifeImageData;
import com.npsylx.idquk.R;

import core.base.app.util.AppDataUtil;

import java.util.List;

/**
 * Life-photo row. The type label, the text and one photo are shown.
 */
public class WBYLifeImageAda extends BaseQuickAdapter<LifeImageData, BaseViewHolder> {
    public WBYLifeImageAda(int layoutResId, @Nullable List<LifeImageData> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LifeImageData item) {
        holder.setText(R.id.life_image_type, item.getLifeTypeStr());
        holder.setText(R.id.context, item.getContext());
        // Relative upload paths are loaded from the static file server
        if (item.getPhoto().contains("upload/100-151")) {
            b_2.d(BaseApplication.getContext()).a(AppDataUtil.getAppData().getInitDataVo().getStaticUrl() + item.getPhoto()).b().a((ImageView) holder.getView(R.id.photo));
        } else {
            // Any other photo value is passed to the loader unchanged.
            b_2.d(BaseApplication.getContext()).a(item.getPhoto()).b().a((ImageView) holder.getView(R.id.photo));
        }
    }
}
