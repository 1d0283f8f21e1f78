/*
 * Connects a BottomDialog's fields to views found in an inflated layout, and unbind clears them
 * again. Each lookup fails with a message naming the field when the id is missing or the view has
 * the wrong type. The create button's click goes through a debouncing listener to onViewClicked.
 */
package com.yy.encryt_media.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.encryt_media.R;

public class BottomDialog_ViewBinding implements Unbinder {
  public BottomDialog target;

  public View viewTvCreate;

  @UiThread
  public BottomDialog_ViewBinding(final BottomDialog target, View source) {
    this.target = target;

    View view;
    target.etPhotoName = Utils.findRequiredViewAsType(source, R.id.et_photo_name, "field 'etPhotoName'", EditText.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.bottom_title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    // Kept so that unbind can still detach the click listener after the target's fields have been
    // cleared.
    viewTvCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.context_tv, "field 'contentTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BottomDialog target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhotoName = null;
    target.titleTv = null;
    target.tvCreate = null;
    target.contentTv = null;

    viewTvCreate.setOnClickListener(null);
    viewTvCreate = null;
  }
}
