/*
 * Renders privilege rows whose text is the map's "title", with the "desc" substring padded by
 * spaces and highlighted. convert finds the row's TextView and hands it and the item map to
 * applyDescHighlight. That method pads the substring, puts an app-colour background over it plus
 * one space on each side, and makes the substring itself white.
 */
package com.miriria.module_login_register.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.module_login_register.R;

import java.util.Map;

public class PrivilegeAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, Map<String, String> item) {
        applyDescHighlight((TextView) helper.getView(R.id.mContentTv),item);
    }

    /**
     * Requires both "title" and "desc" to be non-null and desc to occur in title. Otherwise
     * startIndex is -1 and setSpan rejects the range. String.replace pads every occurrence of
     * desc, not just the first.
     */
    public final void applyDescHighlight(TextView tv,Map<String, String> item) {
        String title = item.get("title");
        String desc = item.get("desc");
        //特权描述不在开头时两侧各留两个空格，在开头时前面只留一个空格
        if (title.indexOf(desc) != 0){
            title = title.replace(desc, String.format("  %s  ",desc));
        }else {
            title = title.replace(desc, String.format(" %s  ",desc));
        }

        //重要的描述高亮显示
        int startIndex = title.indexOf(desc);
        int endIndex = startIndex + desc.length();
        SpannableString spannableString = new SpannableString(title);

        BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(getContext().getResources().getColor(R.color.appColor));
        //特权描述不在开头时，起始下标要往前靠一个单位
        spannableString.setSpan(backgroundColorSpan, startIndex == 0 ? startIndex : startIndex - 1, endIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.WHITE);
        spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
    }

    protected PrivilegeAdapter() {
        super(0);
    }
}
