/*
 * Abstract binding for the person center info block that has no VIP line. A subclass passes in the
 * layout row and five detail texts, and the constructor keeps them in final fields. The click
 * handler sits in the bindable mUserInfo field. The subclass must implement setUserInfo to store
 * that handler and schedule a rebind.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The person center's info block without the VIP line.
 */
public abstract class LayoutPersonCenterUserInfoNoVipBinding extends ViewDataBinding {

  /**
   * Stays null until setUserInfo runs, directly or through setVariable with id 11.
   */
  @Bindable
  public com.velrovan.screen.ac.WBYPersonCenter.PersonCenterClickHandler mUserInfo;

  @NonNull
  public final android.widget.LinearLayout userInfoLayout;

  @NonNull
  public final android.widget.TextView heightText;

  @NonNull
  public final android.widget.TextView homeText;

  @NonNull
  public final android.widget.TextView educationText;

  @NonNull
  public final android.widget.TextView jobText;

  @NonNull
  public final android.widget.TextView socialWillText;

  /**
   * After the row, the parameters are all TextViews. Their order must match the subclass's casts
   * of bindings[2] to bindings[6]: a swap still compiles but sends text to the wrong view.
   */
  protected LayoutPersonCenterUserInfoNoVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout userInfoLayout,
      android.widget.TextView heightText,
      android.widget.TextView homeText,
      android.widget.TextView educationText,
      android.widget.TextView jobText,
      android.widget.TextView socialWillText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userInfoLayout = userInfoLayout;
    this.heightText = heightText;
    this.homeText = homeText;
    this.educationText = educationText;
    this.jobText = jobText;
    this.socialWillText = socialWillText;
  }

  public abstract void setUserInfo(@Nullable com.velrovan.screen.ac.WBYPersonCenter.PersonCenterClickHandler userInfo);
}
