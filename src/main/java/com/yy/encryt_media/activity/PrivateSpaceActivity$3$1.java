package com.yy.encryt_media.activity;

import android.view.View;

/**
 * This is the cancel button of the delete confirmation. It closes only that dialog and leaves the
 * item sheet open.
 */
public class PrivateSpaceActivity$3$1 implements View.OnClickListener {
    public final PrivateSpaceActivity$3 this$1;

    public PrivateSpaceActivity$3$1(PrivateSpaceActivity$3 parent) {
        this.this$1 = parent;
    }

    @Override
    public void onClick(View v) {
        PrivateSpaceActivity$3.getAlertDialog(this.this$1).dismiss();
    }
}
