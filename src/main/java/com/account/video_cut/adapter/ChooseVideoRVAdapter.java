package com.account.video_cut.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.account.video_cut.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yy.base.entity.VideoItem;

import java.util.Locale;

/** The device's videos: a frame of each, with its length; the picked one shows a check. */
public class ChooseVideoRVAdapter extends BaseQuickAdapter<VideoItem, BaseViewHolder> {

    public ChooseVideoRVAdapter() {
        super(R.layout.item_choose_video);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoItem item) {
        Glide.with(getContext()).load(item.getThumbPath()).centerCrop().into((ImageView) holder.getView(R.id.cv_thumb));
        long seconds = item.getDuration() / 1000;
        holder.setText(R.id.cv_duration, String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }
}
