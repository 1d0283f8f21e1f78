package com.yy.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yy.base.R;

/** Shows how far an export has got, in percent. */
public class ExportDialog extends Dialog {

    private ProgressBar progressBar;
    private TextView progressText;

    public ExportDialog(Context context) {
        super(context, R.style.DialogStyle);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_export);
        progressBar = findViewById(R.id.export_progress);
        progressText = findViewById(R.id.export_text);
    }

    public void setProgress(int percent) {
        if (progressBar != null) {
            percent = Math.max(0, Math.min(100, percent));
            progressBar.setProgress(percent);
            progressText.setText("正在导出 " + percent + "%");
        }
    }
}
