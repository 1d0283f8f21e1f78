package com.yy.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.yy.base.R;

/** A spinner shown while a request runs. */
public class CustomProgressDlg extends Dialog {

    public CustomProgressDlg(Context context, int theme, boolean cancelable) {
        super(context, theme);
        setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_progress);
    }
}
