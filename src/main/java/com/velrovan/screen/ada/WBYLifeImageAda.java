/*
 * Binds LifeImageData entries to a card with a type label, a text and a center-cropped photo. When
 * the stored path is a relative upload path, the photo URL is built from the configured static
 * URL.
 */
package com.velrovan.screen.ada;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.velrovan.screen.db.LifeImageData;
import com.npsylx.idquk.R;

import com.base.core.util.AppDataCache;

import java.util.List;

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
            // The stored path is appended unchanged to getStaticUrl(), so any slash between the
            // two must come from one of the values. For example, staticUrl plus a path containing
            // upload/100-151 forms the loaded URL.
            Glide.with(BaseApplication.getContext()).load(AppDataCache.getConfigResponse().getInitDataVo().getStaticUrl() + item.getPhoto()).centerCrop().into((ImageView) holder.getView(R.id.photo));
        } else {
            // Any other photo value, such as a full URL, is passed to Glide as is.
            Glide.with(BaseApplication.getContext()).load(item.getPhoto()).centerCrop().into((ImageView) holder.getView(R.id.photo));
        }
    }
}
