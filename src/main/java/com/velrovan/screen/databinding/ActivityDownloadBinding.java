/*
 * Abstract holder for the three views of the download layout. A subclass finds the views and
 * passes them in, so callers get typed fields without further lookups.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the download screen: the picture, the progress bar and its text.
 */
public abstract class ActivityDownloadBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView imgContent;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView tvProgress;

  /**
   * The views arrive already cast, so this only stores them; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgContent,
      android.widget.ProgressBar progress,
      android.widget.TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContent = imgContent;
    this.progress = progress;
    this.tvProgress = tvProgress;
  }
}
