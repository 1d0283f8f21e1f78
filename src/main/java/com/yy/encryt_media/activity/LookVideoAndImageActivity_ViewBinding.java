/*
 * Butter Knife binding for LookVideoAndImageActivity. The constructor stores the image and player
 * views in the target's fields and wires look_back to onViewClicked through a debouncing listener.
 * unbind clears those fields and the listener.
 */
package com.yy.encryt_media.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.yy.encryt_media.R;

public class LookVideoAndImageActivity_ViewBinding implements Unbinder {
  public LookVideoAndImageActivity target;

  public View backView;

  @UiThread
  public LookVideoAndImageActivity_ViewBinding(LookVideoAndImageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type.
    target.lookImg = Utils.findRequiredViewAsType(source, R.id.look_img, "field 'lookImg'", ImageView.class);
    target.lookVideo = Utils.findRequiredViewAsType(source, R.id.look_video, "field 'lookVideo'", JzvdStd.class);
    view = Utils.findRequiredView(source, R.id.look_back, "method 'onViewClicked'");
    // The back view is kept so that unbind can remove its listener.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookVideoAndImageActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookImg = null;
    target.lookVideo = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
