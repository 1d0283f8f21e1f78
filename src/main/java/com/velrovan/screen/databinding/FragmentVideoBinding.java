/*
 * Exposes the video list view to callers. The Impl passes it in, and the constructor only stores
 * it.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The video tab: the grid of videos. This layout binds no variables.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {

  /**
   * The binding pass never touches this list, so any adapter or layout manager has to be set from
   * outside.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView videoList;

  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoList = videoList;
  }
}
