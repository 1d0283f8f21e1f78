package com.velrovan.screen.ada;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.d.a.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.velrovan.screen.db.VideoComment;
import com.npsylx.idquk.R;

import java.util.List;

/**
 * Comment row. It shows the commenter's nick, the comment text and the avatar.
 */
public class WBYVideoCommentAda extends BaseQuickAdapter<VideoComment, BaseViewHolder> {
    public WBYVideoCommentAda(int layoutResId, @Nullable List<VideoComment> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoComment item) {
        helper.setText(R.id.name, item.getNick());
        helper.setText(R.id.comment, item.getComment());
        // The same default head image is passed to all three calls, as for our own avatar in
        // WBYChatAda. Change them together.
        b_2.d(BaseApplication.getContext()).a(item.getHead()).
                a(R.mipmap.nomarl_head_photo)
                .d(R.mipmap.nomarl_head_photo)
                .b(R.mipmap.nomarl_head_photo)
                .c().a((ImageView) helper.getView(R.id.head));
    }
}
