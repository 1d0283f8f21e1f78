/*
 * Shows a non-cancellable, two-stage consent dialog and reports the user's choice through
 * PrivacyCallback. onCreate inflates the layout, binds the views, sizes the window and fills it
 * with the first-stage texts through updateContent. The first tap on the dismiss button does not
 * close the dialog. It swaps in second-stage texts and sets agreed. A second tap dismisses and
 * calls onReject. The confirm button dismisses and calls onAgree at either stage.
 */
package com.miriria.module_login_register.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miriria.module_login_register.R;

import common.base.util.text.EmojiUtil;

public class PPDialog extends Dialog {

    /**
     * These five fields are null until ButterKnife.bind runs in onCreate, so updateContent must
     * not be called before then.
     */
    @BindView(2494)
    public TextView contentTv;
    @BindView(2530)
    public TextView dismissTv;
    @BindView(2488)
    public TextView confirmTv;
    @BindView(3024)
    public TextView titleTv;
    @BindView(2685)
    public TextView mProTv;

    /**
     * Required by the constructor and invoked exactly once per closing tap, after dismiss.
     */
    public PrivacyCallback callback;
    /**
     * Despite its name, this is set by the first dismiss tap and marks that the second-stage texts
     * are showing. It is never set by confirm.
     */
    public boolean agreed = false;


    public interface PrivacyCallback {

        void onReject();

        void onAgree();

    }

    public PPDialog(@NonNull Context context, @NonNull PrivacyCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ppua);
        // Must come after setContentView, because the view lookups need the inflated layout.
        ButterKnife.bind(this);
        // Back press and outside taps cannot close the dialog, so only the two buttons end it and
        // one callback always fires.
        setCancelable(false);
        Window window = getWindow();
        // A transparent window background lets the layout's own background and rounded shape show
        // instead of the default dialog frame.
        window.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;
        // Width and height are set after the content view exists, because the framework resets
        // dialog window sizing during setContentView.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER; // 居中
        window.setAttributes(params);
        // First-stage texts. The two long strings contain bracketed tags that are passed as-is to
        // EmojiUtil.fromHtml inside updateContent.
        updateContent("\u7528\u6237\u534f\u8bae\u548c\u9690\u79c1\u653f\u7b56\u63d0\u793a",
                "\u8bf7\u60a8\u52a1\u5fc5\u9605\u8bfb\u3001\u5145\u5206\u7406\u89e3[jump=7 ext=0 colorType=0]\u300a\u7528\u6237\u534f\u8bae\u300b[/jump]\u548c[jump=8 ext=0 colorType=0]\u300a\u9690\u79c1\u653f\u7b56\u300b[/jump]\u5404\u6761\u6b3e\uff0c\u5145\u5206\u4e86\u89e3\u4fe1\u606f/\u6743\u9650\u7533\u8bf7\u60c5\u51b5\uff0c\u5e2e\u52a9\u60a8\u4e86\u89e3\u672c\u8f6f\u4ef6\u6240\u63d0\u4f9b\u7684\u670d\u52a1\u4ee5\u53ca\u6211\u4eec\u6536\u96c6\u3001\u4f7f\u7528\u3001\u5b58\u50a8\u60a8\u4e2a\u4eba\u4fe1\u606f\u7684\u60c5\u51b5\uff0c\u5e76\u544a\u77e5\u60a8\u6240\u4eab\u6709\u7684\u76f8\u5173\u6743\u5229\u53ca\u53ef\u80fd\u627f\u62c5\u7684\u4e49\u52a1\u3002\n\n\u672a\u7ecf\u60a8\u7684\u6388\u6743\u540c\u610f\uff0c\u6211\u4eec\u4e0d\u4f1a\u4e3b\u52a8\u5411\u4efb\u4f55\u7b2c\u4e09\u65b9\u5171\u4eab\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u3002\u60a8\u53ef\u4ee5\u901a\u8fc7[jump=11 ext=0 colorType=0]\u300a\u4e2a\u4eba\u4fe1\u606f\u6e05\u5355\u300b[/jump]\u548c[jump=12 ext=0 colorType=0]\u300a\u7b2c\u4e09\u65b9\u4fe1\u606f\u5171\u4eab\u6e05\u5355\u53caSDK\u76ee\u5f55\u300b[/jump]\u4e86\u89e3\u672c\u8f6f\u4ef6\u63a5\u5165\u7684\u7b2c\u4e09\u65b9SDK\u670d\u52a1\u5546\u57fa\u672c\u4fe1\u606f\u4ee5\u53ca\u5176\u4ed6\u6211\u4eec\u4e0e\u7b2c\u4e09\u65b9\u5171\u4eab\u4fe1\u606f\u7684\u60c5\u51b5\u3002\n\n\u5982\u679c\u60a8\u662f14\u5468\u5c81\u4ee5\u4e0b\u7684\u672a\u6210\u5e74\u4eba\uff0c\u60a8\u9700\u8981\u548c\u60a8\u7684\u548c\u60a8\u7684\u76d1\u62a4\u4eba\u4e00\u8d77\u4ed4\u7ec6\u9605\u8bfb[jump=13 ext=0 colorType=0]\u300a\u513f\u7ae5\u9690\u79c1\u653f\u7b56\u300b[/jump]\uff0c\u5e76\u5728\u5f81\u5f97\u60a8\u76d1\u62a4\u4eba\u540c\u610f\u540e\uff0c\u4f7f\u7528\u6211\u4eec\u7684\u4ea7\u54c1\u3001\u670d\u52a1\u6216\u5411\u6211\u4eec\u63d0\u4f9b\u4fe1\u606f\u3002\n\n1.\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u5c06\u53d7\u5230\u4e25\u683c\u4fdd\u5bc6\uff0c\u6211\u4eec\u4e0d\u4f1a\u5c06\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u6cc4\u9732\u7ed9\u4ed6\u4eba\uff1b\n2.\u6240\u9700\u6743\u9650\u4e0d\u4f1a\u9ed8\u8ba4\u6216\u5f3a\u5236\u5f00\u542f\uff0c\u60a8\u6709\u6743\u62d2\u7edd\u6388\u6743\u6743\u9650\uff0c\u4e0d\u4f1a\u5f71\u54cd\u57fa\u672c\u529f\u80fd\u7684\u4f7f\u7528\u3002",
                "\u60a8\u53ef\u4ee5\u9605\u8bfb[jump=7 ext=0 colorType=0]\u300a\u7528\u6237\u534f\u8bae\u300b[/jump][jump=8 ext=0 colorType=0]\u300a\u9690\u79c1\u653f\u7b56\u300b[/jump][jump=11 ext=0 colorType=0]\u300a\u4e2a\u4eba\u4fe1\u606f\u6e05\u5355\u300b[/jump][jump=12 ext=0 colorType=0]\u300a\u7b2c\u4e09\u65b9\u4fe1\u606f\u5171\u4eab\u6e05\u5355\u53caSDK\u76ee\u5f55\u300b[/jump]\u4ee5\u53ca[jump=13 ext=0 colorType=0]\u300a\u513f\u7ae5\u9690\u79c1\u653f\u7b56\u300b[/jump]\u4e86\u89e3\u8be6\u7ec6\u4fe1\u606f\u3002\u5982\u60a8\u540c\u610f\uff0c\u8bf7\u70b9\u51fb\u201c\u540c\u610f\u201d\u5f00\u59cb\u63a5\u53d7\u6211\u4eec\u7684\u670d\u52a1\u3002",
                "\u4e0d\u540c\u610f",
                "\u540c\u610f");
        dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Second tap: the user has already seen the follow-up message, so the dialog
                // closes and rejection is reported.
                if (agreed){
                    PPDialog.this.dismiss();
                    callback.onReject();
                }else {

                    updateContent("\u7528\u6237\u534f\u8bae\u548c\u9690\u79c1\u653f\u7b56\u63d0\u793a",
                            "\u6839\u636e\u653f\u7b56\u8981\u6c42\uff0c\u4ea7\u54c1\u7684\u6b63\u5e38\u670d\u52a1\u9700\u8981\u83b7\u5f97\u60a8\u7684\u6388\u6743\uff0c\u60a8\u9700\u8981\u540c\u610f\u7528\u6237\u534f\u8bae\u548c\u9690\u79c1\u653f\u7b56\u624d\u80fd\u4f7f\u7528\u4ea7\u54c1\u3002\u5982\u4f60\u4e0d\u540c\u610f\u5c06\u76f4\u63a5\u9000\u51fa\uff0c\u5f88\u9057\u61be\u6211\u4eec\u65e0\u6cd5\u4e3a\u4f60\u63d0\u4f9b\u670d\u52a1\u3002",
                            "\u60a8\u53ef\u4ee5\u9605\u8bfb[jump=7 ext=0 colorType=0]\u300a\u7528\u6237\u534f\u8bae\u300b[/jump][jump=8 ext=0 colorType=0]\u300a\u9690\u79c1\u653f\u7b56\u300b[/jump][jump=11 ext=0 colorType=0]\u300a\u4e2a\u4eba\u4fe1\u606f\u6e05\u5355\u300b[/jump][jump=12 ext=0 colorType=0]\u300a\u7b2c\u4e09\u65b9\u4fe1\u606f\u5171\u4eab\u6e05\u5355\u53caSDK\u76ee\u5f55\u300b[/jump]\u4ee5\u53ca[jump=13 ext=0 colorType=0]\u300a\u513f\u7ae5\u9690\u79c1\u653f\u7b56\u300b[/jump]\u4e86\u89e3\u8be6\u7ec6\u4fe1\u606f\u3002",
                            "\u4e0d\u540c\u610f\u5e76\u9000\u51fa",
                            "\u540c\u610f\u5e76\u7ee7\u7eed");
                    // Set only after the texts are swapped, so the next tap on the same button
                    // takes the reject branch.
                    agreed = true;
                }
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the dialog is gone before the callback runs whatever comes
                // next.
                PPDialog.this.dismiss();
                callback.onAgree();
            }
        });
    }


    /**
     * Can be called again at any time after onCreate to replace all five texts. The stage switch
     * relies on this.
     */
    public final void updateContent(String title, String content,String proContent, String dismissContent, String confirmContent) {
        titleTv.setText(title);
        // The content is converted through EmojiUtil.fromHtml rather than set as plain text, so
        // its markup becomes styled or clickable spans.
        contentTv.setText(EmojiUtil.fromHtml(getContext(), content, false));
        //设置TextView可点击
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        mProTv.setText(EmojiUtil.fromHtml(getContext(), proContent, false));
        //设置TextView可点击
        mProTv.setMovementMethod(LinkMovementMethod.getInstance());
        // When the text is swapped, the content view returns to the top instead of keeping the
        // scroll position from the longer first-stage text.
        contentTv.scrollTo(0, 0);
        dismissTv.setText(dismissContent);
        confirmTv.setText(confirmContent);
    }


}
