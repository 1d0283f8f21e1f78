/*
 * Binds VideoComment records to a row with the commenter's nick, the comment text and a
 * circle-cropped head image.
 */
package com.velrovan.screen.ada;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.velrovan.screen.db.VideoComment;
import com.npsylx.idquk.R;

import java.util.List;

public class WBYVideoCommentAda extends BaseQuickAdapter<VideoComment, BaseViewHolder> {
    public WBYVideoCommentAda(int layoutResId, @Nullable List<VideoComment> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoComment item) {
        helper.setText(R.id.name, item.getNick());
        helper.setText(R.id.comment, item.getComment());
        // The default head picture is shown while loading, when getHead() is null and when the
        // load fails. This keeps a recycled row from showing the previous commenter's head.
        Glide.with(BaseApplication.getContext()).load(item.getHead()).
                placeholder(R.mipmap.nomarl_head_photo)
                .fallback(R.mipmap.nomarl_head_photo)
                .error(R.mipmap.nomarl_head_photo)
                .circleCrop().into((ImageView) helper.getView(R.id.head));
    }
}
