/*
 * Binds SayHelloDialog's two TextView fields by looking up required views by id inside the given
 * source view, and clears them again on unbind.
 */
package com.velrovan.screen.dlg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.npsylx.idquk.R;

public class SayHelloDialog_ViewBinding implements Unbinder {
    public SayHelloDialog target;

    @UiThread
    public SayHelloDialog_ViewBinding(SayHelloDialog target, View source) {
        this.target = target;

        // A required lookup fails if the id is absent or the view is not a TextView; the quoted
        // field name is only used in that error text.
        target.dismissTv = Utils.findRequiredViewAsType(source, R.id.dismissTv, "field 'dismissTv'", TextView.class);
        target.sendTv = Utils.findRequiredViewAsType(source, R.id.sendTv, "field 'sendTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SayHelloDialog target = this.target;
        // The first unbind nulls target, so a second call throws here instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dismissTv = null;
        target.sendTv = null;
    }
}
