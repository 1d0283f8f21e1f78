package com.velrovan.screen.ada;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.d.a.b_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.velrovan.screen.db.Chat;
import com.npsylx.idquk.R;

import java.util.List;

/**
 * Chat row. Exactly one of to_rl and my_rl is visible, chosen by getIsSend(). The text goes into
 * the matching content view.
 */
public class WBYChatAda extends BaseQuickAdapter<Chat, BaseViewHolder> {
    public WBYChatAda(int layoutResId, @Nullable List<Chat> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Chat item) {
        holder.setGone(R.id.to_rl, !item.getIsSend());
        holder.setGone(R.id.my_rl, item.getIsSend());
        // Only our own avatar gets default head images. toHead below has none, so a missing peer
        // image has nothing to fall back on.
        b_2.d(BaseApplication.getContext()).a(item.getUserHeadPhoto()).
                a(R.mipmap.nomarl_head_photo)
                .b(R.mipmap.nomarl_head_photo).d(R.mipmap.nomarl_head_photo).
                c().
                a((ImageView) holder.getView(R.id.myHead));
        b_2.d(BaseApplication.getContext()).a(item.getToUserHeadPhoto()).
                c().
                a((ImageView) holder.getView(R.id.toHead));
        holder.setText(item.getIsSend() ? R.id.myContent : R.id.toContent, item.getContent());
    }
}
