/*
 * Abstract holder for the splash layout's image and countdown text; a subclass finds the views and
 * passes them in already typed.
 */
package com.velrovan.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The splash screen: the ad image and its countdown. This layout binds no variables.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView countdownText;

  /**
   * Only stores the given views; _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  public ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImage, TextView countdownText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.countdownText = countdownText;
  }
}
