/*
 * Binds the activity's views and clicks. The constructor finds each required view by id and
 * assigns it to the activity field. Five clickable views get a debouncing listener that forwards
 * to onViewClicked, and each is kept in a field so unbind can detach its listener. unbind clears
 * the fields and works only once.
 */
package com.yy.encryt_media.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.encryt_media.R;

public class PhotoListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private PhotoListActivity target;

  private View psEditView;

  private View addPlView;

  private View backView;

  private View allCheckLlView;

  private View deleteView;

  @UiThread
  public PhotoListActivity_ViewBinding(final PhotoListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or has the wrong type,
    // so a layout change fails at bind time rather than later.
    target.plRcv = Utils.findRequiredViewAsType(source, R.id.pl_rcv, "field 'plRcv'", RecyclerView.class);
    target.plAllCheck = Utils.findRequiredViewAsType(source, R.id.pl_all_check, "field 'plAllCheck'", TextView.class);
    // The view serves as both a field and a click target, so it is found once, cast for the field,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ps_edit_tv, "field 'psEditTv' and method 'onViewClicked'");
    target.psEditTv = Utils.castView(view, R.id.ps_edit_tv, "field 'psEditTv'", TextView.class);
    psEditView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.plBottomRl = Utils.findRequiredViewAsType(source, R.id.pl_bottom_rl, "field 'plBottomRl'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pl_add, "field 'addPl' and method 'onViewClicked'");
    target.addPl = Utils.castView(view, R.id.pl_add, "field 'addPl'", TextView.class);
    addPlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.mCountTv, "field 'mCountTv'", TextView.class);
    target.mEmptyLy = Utils.findRequiredViewAsType(source, R.id.mEmptyLy, "field 'mEmptyLy'", LinearLayout.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.mEmptyTv, "field 'mEmptyTv'", TextView.class);
    // The back, all-check and delete views have no field, so they are only kept here to receive a
    // listener.
    view = Utils.findRequiredView(source, R.id.pl_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pl_all_check_ll, "method 'onViewClicked'");
    allCheckLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pl_delete, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoListActivity target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plRcv = null;
    target.plAllCheck = null;
    target.psEditTv = null;
    target.plBottomRl = null;
    target.mTitleTv = null;
    target.addPl = null;
    target.mCountTv = null;
    target.mEmptyLy = null;
    target.mEmptyTv = null;

    // Listeners are detached so the views no longer call into the activity after unbind.
    psEditView.setOnClickListener(null);
    psEditView = null;
    addPlView.setOnClickListener(null);
    addPlView = null;
    backView.setOnClickListener(null);
    backView = null;
    allCheckLlView.setOnClickListener(null);
    allCheckLlView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
