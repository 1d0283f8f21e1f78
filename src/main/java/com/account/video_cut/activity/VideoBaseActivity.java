/*
 * Base activity for the cut and speed screens: it turns the menu off with displayMenu(false) and
 * creates the ExportDialog that their FFmpeg callbacks show, update and dismiss.
 */
package com.account.video_cut.activity;

import android.os.Bundle;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.yy.base.dialog.ExportDialog;

public class VideoBaseActivity extends BaseActivity {
    public ExportDialog exportDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayMenu(false);
        exportDialog = new ExportDialog(this);
    }
}
