package com.lj.module_shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.npsylx.idquk.R;

/**
 * Shows a way to reach the app's team: a title and a text, which the copy button hands to the
 * listener unless hideCopy is set.
 */
public class ConnectDlg extends Dialog {

    private final String title;
    private final String content;
    private final boolean hideCopy;
    private final OnCopyListener listener;

    public ConnectDlg(@NonNull Context context, String title, String content, boolean hideCopy, OnCopyListener listener) {
        super(context, R.style.DialogStyle);
        this.title = title;
        this.content = content;
        this.hideCopy = hideCopy;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_connect);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        View copy = findViewById(R.id.tv_copy);
        copy.setVisibility(hideCopy ? View.GONE : View.VISIBLE);
        copy.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCopy(content);
            }
            dismiss();
        });
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
    }

    public interface OnCopyListener {
        void onCopy(String str);
    }
}
