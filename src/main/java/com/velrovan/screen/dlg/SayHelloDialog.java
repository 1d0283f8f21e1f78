/*
 * A frame layout that inflates the say_hello layout into itself and, through ButterKnife, fills
 * its two public text-view fields for callers to wire up.
 */
package com.velrovan.screen.dlg;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.npsylx.idquk.R;

public class SayHelloDialog extends FrameLayout {
    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.sendTv)
    public TextView sendTv;

    public SayHelloDialog(@NonNull Context context) {
        super(context);
        // The inflate call with this as root adds the layout's views as children, so binding
        // searches the views the dialog actually displays.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.say_hello, this));
    }
}
