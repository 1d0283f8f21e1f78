/*
 * Binds the trimmer view from the layout into CutVideoActivity.acvVideoTrimmerView on construction
 * and clears that field on unbind.
 */
package com.account.video_cut.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.account.video_cut.R;
import com.account.video_cut.view.VariableSpeedVideoTrimmerView;

public class CutVideoActivity_ViewBinding implements Unbinder {
  public CutVideoActivity target;

  @UiThread
  public CutVideoActivity_ViewBinding(CutVideoActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent from the layout or the view
    // has another type.
    target.acvVideoTrimmerView = Utils.findRequiredViewAsType(source, R.id.acv_video_trimmer_view, "field 'acvVideoTrimmerView'", VariableSpeedVideoTrimmerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutVideoActivity target = this.target;
    // unbind may run once, because the first call nulls target and a second call then throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acvVideoTrimmerView = null;
  }
}
