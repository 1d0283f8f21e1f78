/*
 * Shows a confirmation dialog that spans the screen width and sits in the centre. The cancel
 * button only closes it. The go-away button reports to the OnGoAwayListener passed to the
 * constructor and then closes it.
 */
package com.velrovan.screen.dlg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.npsylx.idquk.R;

public class CancelSaveDialog extends Dialog {

    /**
     * 返回离开按钮的点击回调
     */
    public OnGoAwayListener listener;

    public CancelSaveDialog(@NonNull Context context, OnGoAwayListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_save);
        // The back key and outside taps are ignored, so only the two buttons can close the dialog.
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

        findViewById(R.id.dda_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.dda_go_away).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                // The listener runs before dismiss, so it runs while the dialog is still showing.
                listener.onGoAway();
                dismiss();
            }
        });

    }

    public interface OnGoAwayListener {
        void onGoAway();
    }
}
