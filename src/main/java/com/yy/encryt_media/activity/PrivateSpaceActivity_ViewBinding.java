/*
 * Wires the activity's views. The constructor fills the list and title fields and routes
 * back-button clicks through a debounced listener to onViewClicked. unbind clears those fields and
 * the listener and may run only once.
 */
package com.yy.encryt_media.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.encryt_media.R;

public class PrivateSpaceActivity_ViewBinding implements Unbinder {
    public PrivateSpaceActivity target;

    public View backView;

    @UiThread
    public PrivateSpaceActivity_ViewBinding(final PrivateSpaceActivity target, View source) {
        this.target = target;

        View view;
        target.psRlv = Utils.findRequiredViewAsType(source, R.id.ps_rlv, "field 'psRlv'", RecyclerView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);
        // Each lookup throws if the view is missing from source.
        view = Utils.findRequiredView(source, R.id.ps_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivateSpaceActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already null and fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.psRlv = null;
        target.mTitleTv = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
