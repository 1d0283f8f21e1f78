/*
 * Abstract binding that keeps the single ImageView of the video frame layout; a subclass finds
 * that view and passes it in, and the constructor stores it in the final startImage field.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A video tool's entry page: its start image. This layout binds no variables.
 */
public abstract class FragmentVideoFrameBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView startImage;

  protected FragmentVideoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView startImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startImage = startImage;
  }
}
