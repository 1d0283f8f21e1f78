/*
 * Abstract holder for the login layout's five views and its WBYLogin.ClickHandler. A subclass
 * passes in the views already typed and implements setHandler. Its executeBindings reads mHandler
 * to attach the click listeners.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The login screen: the agreement tick and the buttons that report to its handler.
 */
public abstract class AppActivityLoginBinding extends ViewDataBinding {

  /**
   * The handler that the clickable views report to; setHandler also marks the binding dirty and
   * requests a rebind, which direct assignment does not.
   */
  @Bindable
  public com.velrovan.screen.ac.WBYLogin.ClickHandler mHandler;

  @NonNull
  public final android.widget.ImageView checkBoxIv;

  @NonNull
  public final android.widget.TextView agreement;

  @NonNull
  public final android.widget.TextView privacy;

  @NonNull
  public final android.widget.LinearLayout checkBoxLl;

  @NonNull
  public final android.widget.TextView login;

  protected AppActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView checkBoxIv,
      android.widget.TextView agreement,
      android.widget.TextView privacy,
      android.widget.LinearLayout checkBoxLl,
      android.widget.TextView login) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxIv = checkBoxIv;
    this.agreement = agreement;
    this.privacy = privacy;
    this.checkBoxLl = checkBoxLl;
    this.login = login;
  }

  /**
   * Stores the handler and schedules a rebind, so the listeners change on the next binding pass
   * rather than at once.
   */
  public abstract void setHandler(@Nullable com.velrovan.screen.ac.WBYLogin.ClickHandler handler);
}
