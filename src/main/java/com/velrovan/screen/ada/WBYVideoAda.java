package com.velrovan.screen.ada;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

import c.d.a.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.video.VideoListResponse;

import java.util.List;

/**
 * Video grid cell. The title and cover image both come from the nested VideoVo, which must be
 * present for every item.
 */
public class WBYVideoAda extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {
    public WBYVideoAda(int layoutResId, @Nullable List<VideoListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoListResponse item) {
        helper.setText(R.id.title, item.getVideoVo().getTitle());
        // The image loader is started with the application instance, not the view's context.
        b_2.d(BaseApplication.getInstance()).a(item.getVideoVo().getImageUrl()).b().a((ImageView) helper.getView(com.npsylx.idquk.R.id.videoImg));
    }
}
