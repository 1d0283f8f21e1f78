package com.yy.encryt_media.activity;

import android.view.View;

/**
 * This is the confirm button. It deletes the space and then closes both the item sheet and the
 * confirmation dialog.
 */
public class PrivateSpaceActivity$3$1_ implements View.OnClickListener {
    public final PrivateSpaceActivity$3 this$1;

    public PrivateSpaceActivity$3$1_(PrivateSpaceActivity$3 parent) {
        this.this$1 = parent;
    }

    @Override
    public void onClick(View v) {
        PrivateSpaceActivity.deleteSpaceOf(this.this$1.activity, this.this$1.adapter, this.this$1.position);
        this.this$1.itemDialog.dismiss();
        PrivateSpaceActivity$3.getAlertDialog(this.this$1).dismiss();
    }
}
