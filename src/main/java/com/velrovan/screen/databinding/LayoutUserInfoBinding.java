/*
 * Abstract binding for the user details block. A subclass passes in seven TextViews, and the
 * constructor keeps each in a final field. Beside them is a plain handler field that setHandler
 * overwrites without touching any view.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A user's details on the recommend tab and the match card.
 */
public abstract class LayoutUserInfoBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView heightText;

  @NonNull
  public final android.widget.TextView cityText;

  @NonNull
  public final android.widget.TextView educationText;

  @NonNull
  public final android.widget.TextView jobText;

  @NonNull
  public final android.widget.TextView purposeText;

  @NonNull
  public final android.widget.TextView occupationText;

  @NonNull
  public final android.widget.TextView weightText;

  /**
   * All seven parameters share one type, so their order must match the subclass's casts of
   * bindings[1] to bindings[7]. A swap compiles and puts text in the wrong view.
   */
  protected LayoutUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView heightText,
      android.widget.TextView cityText,
      android.widget.TextView educationText,
      android.widget.TextView jobText,
      android.widget.TextView purposeText,
      android.widget.TextView occupationText,
      android.widget.TextView weightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heightText = heightText;
    this.cityText = cityText;
    this.educationText = educationText;
    this.jobText = jobText;
    this.purposeText = purposeText;
    this.occupationText = occupationText;
    this.weightText = weightText;
  }

  /** The match card's handler; these views report no taps to it. */
  public com.velrovan.screen.page.AccordFragment.ClickHandler mHandler;

  public void setHandler(@Nullable com.velrovan.screen.page.AccordFragment.ClickHandler handler) {
    mHandler = handler;
  }
}
