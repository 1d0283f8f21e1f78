/*
 * Binds TIMConversation items to conversation-list rows showing the other party's face and nick,
 * the unread count, the last message time and a preview of its content. Both binding paths parse
 * the first element of the last message, a custom element, as JSON into MyMessage. They take
 * toUser when that message is our own and chatUser otherwise. convertPayloads repeats convert, but
 * when payloads are present it sets only the nick and leaves the head image unchanged.
 */
package com.velrovan.screen.ada;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.d.a.b_2;
import c.d.a.r.f_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.npsylx.idquk.R;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.TextTipChat;

import core.base.app.util.JsonUtil;
import core.image.app.transform.ImageTransform;
import core.time.app.util.TimeFormatUtil;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {
    /**
     * Context used for each head image load; it is set once by the constructor.
     */
    public Context context;

    public MessageAdapter(int layoutResId, @Nullable List<TIMConversation> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Partial rebind path: an empty payload list means a full bind that includes the head image,
     * while any payload skips the image load and refreshes only the texts.
     */
    @Override
    public void convertPayloads(@NonNull BaseViewHolder holder, TIMConversation item, @NonNull List<Object> payloads) {
        super.convertPayloads(holder, item, payloads);
        TIMMessage timMessage = item.getLastMsg();
        // The cast assumes element 0 is a custom element; any other element type throws
        // ClassCastException.
        TIMCustomElem elem = (TIMCustomElem) timMessage.getElement(0);
        // The element's byte data becomes a String in the platform default charset before it is
        // parsed as JSON.
        MyMessage myMessage = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);
        // Show the other party: the receiver if the last message was sent by us, otherwise the sender
        if (item.getLastMsg().isSelf()) {
            if (payloads.isEmpty()) {
                b_2.d(context).a(myMessage.getToUser().getFace()).a(false).a(f_2.b(new ImageTransform(context, 10))).a((ImageView) holder.getView(R.id.head_photo));
                holder.setText(R.id.nick, myMessage.getToUser().getNick());
            } else {
                holder.setText(R.id.nick, myMessage.getToUser().getNick());
            }
        } else {
            if (payloads.isEmpty()) {
                b_2.d(context).a(myMessage.getChatUser().getFace()).a(false).a(f_2.b(new ImageTransform(context, 10))).a((ImageView) holder.getView(R.id.head_photo));
                holder.setText(R.id.nick, myMessage.getChatUser().getNick());
            } else {
                holder.setText(R.id.nick, myMessage.getChatUser().getNick());
            }
        }

        holder.setGone(R.id.new_msg_num, item.getUnreadMessageNum() != 0);
        holder.setText(R.id.new_msg_num, String.valueOf(item.getUnreadMessageNum()));
        // timestamp() is in seconds, so it is multiplied by 1000 to get milliseconds before
        // formatting.
        holder.setText(butterknife.R.id.time, TimeFormatUtil.formatTime((item.getLastMsg().timestamp() * 1000)));
        // Types 0 and 5 show the content as text, 2 and 3 show fixed bracketed labels, and 6 shows
        // a TextTipChat's content. Any other type gets a fixed prompt text, so an unknown type
        // still gets a preview.
        switch (myMessage.getContentType()) {
            case 5:
            case 0:
                holder.setText(R.id.content, (String) myMessage.getContent());
                break;
            case 2:
                holder.setText(R.id.content, "[图片]");
                break;
            case 3:
                holder.setText(R.id.content, "[语音]");
                break;
            case 6:
                // For type 6, content holds a second JSON document, which is parsed to get the
                // display text.
                TextTipChat chat = JsonUtil.fromJson(myMessage.getContent(), TextTipChat.class);
                holder.setText(R.id.content, chat.getContent());
                break;
            default:
                holder.setText(R.id.content, "请升级新版本查看");
                break;
        }

    }

    /**
     * Full bind for a row; it gives the same result as convertPayloads with no payloads, setting
     * the face and nick through bindUserInfo.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, TIMConversation item) {
        TIMMessage timMessage = item.getLastMsg();
        TIMCustomElem elem = (TIMCustomElem) timMessage.getElement(0);
        MyMessage myMessage = JsonUtil.fromJson(new String(elem.getData()), MyMessage.class);
        if (item.getLastMsg().isSelf()) {
            bindUserInfo(holder, myMessage.getToUser().getFace(), myMessage.getToUser().getNick());
        } else {
            bindUserInfo(holder, myMessage.getChatUser().getFace(), myMessage.getChatUser().getNick());
        }

        holder.setGone(R.id.new_msg_num, item.getUnreadMessageNum() != 0);
        holder.setText(R.id.new_msg_num, String.valueOf(item.getUnreadMessageNum()));
        holder.setText(butterknife.R.id.time, TimeFormatUtil.formatTime((item.getLastMsg().timestamp() * 1000)));
        switch (myMessage.getContentType()) {
            case 0:
            case 5:
                holder.setText(R.id.content, (String) myMessage.getContent());
                break;
            case 2:
                holder.setText(R.id.content, "[图片]");
                break;
            case 3:
                holder.setText(R.id.content, "[语音]");
                break;
            case 6:
                TextTipChat chat = JsonUtil.fromJson(myMessage.getContent(), TextTipChat.class);
                holder.setText(R.id.content, chat.getContent());
                break;
            default:
                holder.setText(R.id.content, "请升级新版本查看");
                break;
        }

    }

    /**
     * Loads face into head_photo with the same b_2 chain and ImageTransform as convertPayloads,
     * then sets nick.
     */
    public final void bindUserInfo(BaseViewHolder holder, String face, String nick) {
        b_2.d(context).a(face).a(false).a(f_2.b(new ImageTransform(context, 10))).a((ImageView) holder.getView(R.id.head_photo));
        holder.setText(R.id.nick, nick);
    }
}
