package com.yy.encryt_media.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yy.encryt_media.R;

/**
 * This is the delete button of the item sheet. It holds the activity, adapter, position and item
 * sheet so the confirm listeners can reach them.
 */
public class PrivateSpaceActivity$3 implements View.OnClickListener {
    public AlertDialog alertDialog;

    public PrivateSpaceActivity$3(PrivateSpaceActivity activity, BaseQuickAdapter adapter, int i, Dialog dialog) {
        this.activity = activity;
        this.adapter = adapter;
        this.position = i;
        this.itemDialog = dialog;
    }

    public static AlertDialog getAlertDialog(PrivateSpaceActivity$3 listener) {
        return listener.alertDialog;
    }

    @Override
    public void onClick(View v) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
        View dialogView = layoutInflater.inflate(R.layout.dialog_delete_album, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setView(dialogView);
        dialogView.findViewById(R.id.dia_delete_cancel).setOnClickListener(new PrivateSpaceActivity$3$1(this));
        dialogView.findViewById(R.id.dia_deleteaffirm).setOnClickListener(new PrivateSpaceActivity$3$1_(this));
        // A new dialog is created on each click. The nested listeners read this field, so it must
        // be set before show, that is, before either button can be tapped.
        this.alertDialog = builder.create();

        this.alertDialog.show();
    }

    public final PrivateSpaceActivity activity;
    public final BaseQuickAdapter adapter;

    public final Dialog itemDialog;

    public final int position;
}
