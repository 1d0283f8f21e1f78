/*
 * Non-cancelable progress dialog for a download, with an optional tip line and a progress bar
 * counted in percent. show resets the bar to 0 of 100, and updateProgress turns byte counts into a
 * percentage.
 */
package com.sollavo.youyu_download_module.update;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.sollavo.youyu_download_module.R;

public class DownloadingDialog extends AppCompatDialog {

    public BGAProgressBar progressBar;

    public DownloadingDialog(Context context, boolean showZipTips) {
        super(context, R.style.AppDialogTheme);
        setContentView(R.layout.dialog_downloading);
        TextView zipTipsTv = (TextView) findViewById(R.id.zipTips);
        // findViewById returns null when the layout lacks the tip view, so visibility is set only
        // if it exists.
        if (zipTipsTv != null) {
            zipTipsTv.setVisibility(showZipTips ? View.VISIBLE : View.GONE);
        }
        progressBar = (BGAProgressBar) findViewById(R.id.pb_downloading_content);
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();
        progressBar.setMax(100);
        progressBar.setProgress(0);
    }

    public void updateProgress(long currentSize, long totalSize) {
        progressBar.setMax(100);
        if (totalSize != 0) {
            // The long multiply avoids int overflow on large files; for example, 512 of 2048 bytes
            // gives 51200 / 2048 = 25. A zero total leaves the bar unchanged instead of dividing
            // by zero.
            int currentPercent = (int) (currentSize * 100 / totalSize);
            progressBar.setProgress(currentPercent);
        }
    }

}
