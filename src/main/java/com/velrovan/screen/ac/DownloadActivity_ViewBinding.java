/*
 * Wires the progress text, progress bar and content image of a download screen into fields of its
 * DownloadActivity, and clears them again. The constructor must run on the UI thread, and each
 * lookup fails if the id is absent or the view has another type.
 */
package com.velrovan.screen.ac;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.npsylx.idquk.R;

public class DownloadActivity_ViewBinding implements Unbinder {
  public DownloadActivity activity;

  @UiThread
  public DownloadActivity_ViewBinding(DownloadActivity activity, View source) {
    this.activity = activity;
    activity.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    activity.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    activity.img_content = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'img_content'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadActivity activity = this.activity;
    // A second unbind finds the activity reference already nulled and throws rather than clearing
    // twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.tv_progress = null;
    activity.progress = null;
    activity.img_content = null;
  }
}
