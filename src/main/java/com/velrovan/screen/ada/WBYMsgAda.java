/*
 * Shows one row per conversation, where each item is the list of Chat records exchanged with one
 * user. The first record supplies the head and nick, and the last record supplies the preview text
 * and the HH:mm time. formatTime and formatDate are static helpers that format a millisecond time
 * with a pattern.
 */
package com.velrovan.screen.ada;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.velrovan.screen.db.Chat;
import com.npsylx.idquk.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WBYMsgAda extends BaseQuickAdapter<List<Chat>, BaseViewHolder> {
    public WBYMsgAda(int layoutResId, @Nullable List<List<Chat>> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, List<Chat> item) {
        // item.get(0) and item.get(size - 1) need a non-empty list; an empty one throws
        // IndexOutOfBoundsException.
        Glide.with(BaseApplication.getContext()).load(item.get(0).getToUserHeadPhoto()).
                circleCrop().
                into((ImageView) helper.getView(R.id.head));
        helper.setText(R.id.nick, item.get(0).getToUserNick());
        helper.setText(R.id.content, item.get(item.size() - 1).getContent());
        helper.setText(R.id.time, formatTime(item.get(item.size() - 1).getTime().longValue(), "HH:mm"));
    }

    public static String formatTime(long time, String format) {
        return formatDate(new Date(time), format);
    }

    public static String formatDate(Date date, String format) {
        // A new SimpleDateFormat is created per call, so no instance of that non-thread-safe class
        // is shared. It uses the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }
}
