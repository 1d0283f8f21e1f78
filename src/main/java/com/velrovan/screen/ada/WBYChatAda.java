/*
 * Binds Chat records as chat bubbles. isSend decides which layout is visible and gets the text:
 * the own-side one (my_rl, myHead, myContent) or the other-side one (to_rl, toHead, toContent).
 */
package com.velrovan.screen.ada;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.velrovan.screen.db.Chat;
import com.npsylx.idquk.R;

import java.util.List;

public class WBYChatAda extends BaseQuickAdapter<Chat, BaseViewHolder> {
    public WBYChatAda(int layoutResId, @Nullable List<Chat> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Chat item) {
        holder.setGone(R.id.to_rl, item.getIsSend());
        holder.setGone(R.id.my_rl, !item.getIsSend());
        // Both heads are loaded on every bind, whichever side is visible. Only the own head has
        // the default picture for loading, errors and null URLs; the other head has none.
        Glide.with(BaseApplication.getContext()).load(item.getUserHeadPhoto()).
                placeholder(R.mipmap.nomarl_head_photo)
                .error(R.mipmap.nomarl_head_photo).fallback(R.mipmap.nomarl_head_photo).
                circleCrop().
                into((ImageView) holder.getView(R.id.myHead));
        Glide.with(BaseApplication.getContext()).load(item.getToUserHeadPhoto()).
                circleCrop().
                into((ImageView) holder.getView(R.id.toHead));
        holder.setText(item.getIsSend() ? R.id.myContent : R.id.toContent, item.getContent());
    }
}
