/*
 * Shows a centred, screen-wide prompt that cannot be cancelled. Its title and text are set in code
 * to a warning that logging out deletes the user's bookkeeping data. The close icon and cancel
 * both only dismiss; confirm dismisses and then calls the OnExitListener.
 */
package com.velrovan.screen.dlg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.npsylx.idquk.R;

public class ExitLoginDialog extends Dialog {
    /**
     * Called without a null check, so the constructor must receive a non-null listener or confirm
     * will throw.
     */
    public OnExitListener listener;

    public ExitLoginDialog(@NonNull Context context, OnExitListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_cancellation);
        // Only the three buttons can close it; the back key and outside taps are ignored.
        setCancelable(false);

        Window dialogWindow = getWindow();

        dialogWindow.setBackgroundDrawableResource(R.color.trans);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        //透明度
        lp.alpha = 1.0f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //显示在中间
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);


        TextView title = findViewById(R.id.tv_title);
        TextView content = findViewById(R.id.tv_content);
        title.setText("提示");
        content.setText("退出登录将会删除您的记账信息，您确定要退出吗");

        findViewById(R.id.img_close).setOnClickListener(v -> onCloseClick(v));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> onCancelClick(v));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> onConfirmClick(v));
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        // Dismiss comes first, so the dialog is already gone when the listener routes away or
        // wipes data.
        dismiss();
        listener.onExit();
    }

    public interface OnExitListener {
        void onExit();
    }
}
