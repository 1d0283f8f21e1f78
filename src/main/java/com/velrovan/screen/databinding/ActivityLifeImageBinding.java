/*
 * Abstract binding for a screen that holds a container layout and a RecyclerView, plus one
 * bindable click handler. A concrete subclass supplies the views and implements setLifeImage, so
 * that setting the handler schedules a rebind.
 */
package com.velrovan.screen.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrovan.screen.ac.WBYLifeImage;

public abstract class ActivityLifeImageBinding extends ViewDataBinding {
  /**
   * The Impl subclass writes this in setLifeImage and reads it in executeBindings.
   */
  @Bindable
  public WBYLifeImage.LifeImageClickHandler mLifeImage;

  @NonNull
  public final LinearLayout lifeImageContainer;

  @NonNull
  public final RecyclerView lifeImageList;

  public ActivityLifeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lifeImageContainer, RecyclerView lifeImageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lifeImageContainer = lifeImageContainer;
    this.lifeImageList = lifeImageList;
  }

  public abstract void setLifeImage(@Nullable WBYLifeImage.LifeImageClickHandler lifeImage);
}
