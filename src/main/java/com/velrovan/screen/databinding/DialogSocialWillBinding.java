/*
 * Abstract holder for the social-will dialog's three option views and its
 * WBYSocialWillDlg.OptionClickHandler. A subclass passes in the views already typed and implements
 * setHandler, which is how the handler is meant to be changed.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The social-will dialog: three options that report their clicks to its handler.
 */
public abstract class DialogSocialWillBinding extends ViewDataBinding {

  /**
   * The handler the three options report to; it is meant to be changed through setHandler rather
   * than by direct assignment.
   */
  @Bindable
  public com.velrovan.screen.dlg.WBYSocialWillDlg.OptionClickHandler mHandler;

  @NonNull
  public final android.widget.TextView oneView;

  @NonNull
  public final android.widget.TextView twoView;

  @NonNull
  public final android.widget.TextView threeView;

  /**
   * Only stores the three views; _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected DialogSocialWillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView oneView,
      android.widget.TextView twoView,
      android.widget.TextView threeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oneView = oneView;
    this.twoView = twoView;
    this.threeView = threeView;
  }

  /**
   * Implemented by the concrete subclass; the argument may be null.
   */
  public abstract void setHandler(@Nullable com.velrovan.screen.dlg.WBYSocialWillDlg.OptionClickHandler handler);
}
