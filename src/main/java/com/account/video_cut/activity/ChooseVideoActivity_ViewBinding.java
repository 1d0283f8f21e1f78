package com.account.video_cut.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.account.video_cut.R;

/**
 * Looks up the activity's views and routes back and next clicks to onClick. unbind releases all of
 * them.
 */
public class ChooseVideoActivity_ViewBinding implements Unbinder {
  public ChooseVideoActivity target;

  public View backView;

  public View nextView;

  @UiThread
  public ChooseVideoActivity_ViewBinding(final ChooseVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different type.
    target.cvRv = Utils.findRequiredViewAsType(source, R.id.acv_rv, "field 'cvRv'", RecyclerView.class);
    target.notVideo = Utils.findRequiredViewAsType(source, R.id.acv_not_video, "field 'notVideo'", TextView.class);
    target.cvVideo = Utils.findRequiredViewAsType(source, R.id.acv_video, "field 'cvVideo'", JzvdStd.class);
    target.acvNs = Utils.findRequiredViewAsType(source, R.id.acv_ns, "field 'acvNs'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.acv_back, "method 'onClick'");
    backView = view;
    // The debouncing listener drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.acv_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseVideoActivity target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvRv = null;
    target.notVideo = null;
    target.cvVideo = null;
    target.acvNs = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
