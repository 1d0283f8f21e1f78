/*
 * Binds VideoListResponse items to a title and a center-cropped cover from their getVideoVo()
 * data. Implementing LoadMoreModule gives the adapter the library's load-more support for paging.
 */
package com.velrovan.screen.ada;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.npsylx.idquk.R;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.video.VideoListResponse;

import java.util.List;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class WBYVideoAda extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> implements LoadMoreModule {
    public WBYVideoAda(int layoutResId, @Nullable List<VideoListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoListResponse item) {
        helper.setText(R.id.title, item.getVideoVo().getTitle());
        // Loads are tied to the application instance rather than to a screen's lifecycle.
        Glide.with(BaseApplication.getInstance()).load(item.getVideoVo().getImageUrl()).centerCrop().into((ImageView) helper.getView(R.id.videoImg));
    }
}
