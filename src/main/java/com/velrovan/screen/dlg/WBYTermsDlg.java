/*
 * A terms-consent dialog that shows a notice sentence in which the two bracketed document titles
 * are tappable links, each opening WBYTermsText with a title extra. Its two buttons do not close
 * the dialog; they report 0 for decline or 1 for agree to the ItemClickListener, which must be set
 * before either button is pressed. Outside touches do not cancel it.
 */
package com.velrovan.screen.dlg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.velrovan.screen.ac.WBYTermsText;
import com.npsylx.idquk.R;

public class WBYTermsDlg extends Dialog {


    public WBYTermsDlg(@NonNull Context context) {
        this(context, R.style.DialogStyle);
    }

    public WBYTermsDlg(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_terms);
        // Only outside touches are blocked; setCancelable is not called here.
        setCanceledOnTouchOutside(false);

        TextView textView = findViewById(R.id.context);
        TextView exit = findViewById(R.id.notUse);
        TextView agree = findViewById(R.id.agreement);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("请你务必审慎阅读、充分理解“用户协议”和“隐私政策”各条款，包括但不限于向你提供即时通讯、内容分享等服务，我们需收集你的设备信息、操作日志等个人信息。你可阅读《用户协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务.");
        // Offsets are char indices in the sentence above: 79 to 85 covers the six chars of the
        // bracketed user-agreement title, 86 to 92 the privacy-policy title, so any edit to the
        // earlier text shifts them.
        spannableStringBuilder.setSpan(new AgreementLinkSpan(), 79, 85, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new PrivacyLinkSpan(), 86, 92, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);
        // A transparent highlight stops the tapped link from being tinted while pressed.
        textView.setHighlightColor(BaseApplication.getAppContext().getResources().getColor(android.R.color.transparent));
        // LinkMovementMethod is what routes taps to ClickableSpan.onClick; without it the links
        // render but do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports 0 for decline; dismissing or exiting is left to the listener.
                listener.onItemClick(0);

            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports 1 for agree, again without dismissing here.
                listener.onItemClick(1);
            }
        });

    }

    /**
     * Opens the text screen for the user agreement; it differs from PrivacyLinkSpan only in the
     * title extra.
     */
    public class AgreementLinkSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View view) {
            Intent intent = new Intent(getContext(), WBYTermsText.class);
            intent.putExtra("title", "用户协议");
            getContext().startActivity(intent);
        }
        @Override
        public void updateDrawState(@NonNull TextPaint textPaint) {
            super.updateDrawState(textPaint);
            // The same blue without underline is used for both links so they look alike.
            textPaint.setColor(Color.parseColor("#3792DA"));
            textPaint.setUnderlineText(false);
        }
    }
    public class PrivacyLinkSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View view) {
            // Same screen as the agreement link, told apart only by the title extra.
            Intent intent = new Intent(getContext(), WBYTermsText.class);
            intent.putExtra("title", "隐私政策");
            getContext().startActivity(intent);
        }
        @Override
        public void updateDrawState(@NonNull TextPaint textPaint) {
            super.updateDrawState(textPaint);
            textPaint.setColor(Color.parseColor("#3792DA"));
            textPaint.setUnderlineText(false);
        }
    }
    public interface ItemClickListener {
        void onItemClick(int position);
    }
    private ItemClickListener listener;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
