/*
 * Holds the three TextViews of the guide-VIP layout for the generated ActivityGuideVipBindingImpl
 * subclass to fill.
 */
package com.miriria.module_login_register.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGuideVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView joinTv;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The views arrive already found, and this only stores them in final fields.
   */
  public ActivityGuideVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView joinTv, TextView skipTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinTv = joinTv;
    this.skipTv = skipTv;
    this.titleTv = titleTv;
  }

}
