/*
 * Shows a centered, full-width dialog with a message that cannot be cancelled. Its confirm and
 * close buttons are its only close controls, and both call the listener's onConfirm before
 * dismissing.
 */
package com.miriria.module_vip.dialog;

import com.miriria.module_vip.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;


public class PayResultDialog extends Dialog {

    /**
     * 确定按钮点击事件
     */
    public ConfirmListener listener;

    /**
     * 内容
     */
    public String content;


    /**
     * 点击监听器
     */
    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * listener must be non-null because both buttons call it without a check; content appears only
     * once onCreate runs.
     */
    public PayResultDialog(Context context, String  content, ConfirmListener listener) {
        super(context);
        this.listener = listener;
        this.content = content;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_result);
        // Back presses and outside touches cannot close the dialog.
        setCancelable(false);

        Window window = getWindow();

        // Replaces the window's default background with a transparent color, so only the layout's
        // own drawing shows.
        window.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置背景透明度 0-1
        lp.alpha = 1f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;

        window.setAttributes(lp);


        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onConfirm();
                PayResultDialog.this.dismiss();
            }
        });

        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon also reports confirmation, exactly like tv_confirm.
                listener.onConfirm();
                PayResultDialog.this.dismiss();
            }
        });

        ((TextView) findViewById(R.id.tv_content)).setText(content);


    }
}
