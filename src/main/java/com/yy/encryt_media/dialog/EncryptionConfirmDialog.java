/*
 * Shows a centered confirmation dialog whose tip text is the given content with four characters
 * colored and bolded. When the confirm view is tapped, it closes and then calls the listener. The
 * constructor only stores the context, the text and the listener. Views are looked up in onCreate,
 * so initViews works only after setContentView has run.
 */
package com.yy.encryt_media.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.encryt_media.R;

public class EncryptionConfirmDialog extends Dialog {

    public Context context;
    public String content;
    public TextView confirmTv;

    public TextView pwdTipTv;

    public OnConfirmListener callback;

    public EncryptionConfirmDialog(@NonNull Context context, String content, OnConfirmListener listener) {
        super(context);
        this.context = context;
        this.content = content;
        this.callback = listener;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_encryption_confirm);
        initViews();

// 设置对话框背景透明
        Window window = getWindow();
        // The transparent window background lets the layout's own shape show, and alpha 1.0 keeps
        // the content fully opaque.
        window.setBackgroundDrawableResource(R.color.trans);
// 设置窗口属性
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;

        window.setAttributes(lp);

    }

    public final void initViews() {
        pwdTipTv = findViewById(R.id.pwdTipTv);

        confirmTv = findViewById(R.id.confirmTv);

        // Highlight the 4 characters that follow the prompt text
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.appColor));
        TextPaint tp = new TextPaint(TextPaint.FAKE_BOLD_TEXT_FLAG);
        // The range starts at the length of the string qinglaojinidemima and covers four
        // characters, so content is expected to begin with that string. For example, a 6-character
        // prefix colors indices 6 to 9 (end 10 is exclusive). Content shorter than the prefix plus
        // 4 makes setSpan throw IndexOutOfBoundsException.
        spannableString.setSpan(colorSpan, this.context.getString(R.string.qinglaojinidemima).length(), this.context.getString(R.string.qinglaojinidemima).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(tp, this.context.getString(R.string.qinglaojinidemima).length(), this.context.getString(R.string.qinglaojinidemima).length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        pwdTipTv.setText(spannableString);

        confirmTv.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        // The dialog is dismissed before the callback runs, so it is already closing when
        // onConfirm is called. A null listener makes the tap throw after the dismiss.
        dismiss();
        callback.onConfirm();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
