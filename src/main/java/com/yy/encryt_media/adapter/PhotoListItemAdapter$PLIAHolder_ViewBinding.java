/*
 * Wires the four views of one photo-list row into a PLIAHolder and later releases them. The
 * constructor looks up each view by resource id inside the row's root view and stores it in the
 * matching public holder field. unbind drops the holder reference and nulls those same fields, and
 * it can succeed only once per binding object.
 */
package com.yy.encryt_media.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yy.encryt_media.R;

public class PhotoListItemAdapter$PLIAHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value means this binding has already
     * been released.
     */
    public PhotoListItemAdapter.PLIAHolder holder;

    @UiThread
    public PhotoListItemAdapter$PLIAHolder_ViewBinding(PhotoListItemAdapter.PLIAHolder holder, View source) {
        this.holder = holder;
        // Each required lookup fails with an exception naming the field if the id is missing or
        // the view has another type, so the row layout must contain all four views.
        holder.pvRvImg = Utils.findRequiredViewAsType(source, R.id.pv_rv_img, "field 'pvRvImg'", ImageView.class);
        holder.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        holder.mCheckLy = Utils.findRequiredViewAsType(source, R.id.mCheckLy, "field 'mCheckLy'", RelativeLayout.class);
        holder.mVideoTimeTv = Utils.findRequiredViewAsType(source, R.id.mVideoTimeTv, "field 'mVideoTimeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoListItemAdapter.PLIAHolder holder = this.holder;
        // A second unbind finds the reference already cleared and throws rather than repeating the
        // work.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.pvRvImg = null;
        holder.cardView = null;
        holder.mCheckLy = null;
        holder.mVideoTimeTv = null;
    }
}
