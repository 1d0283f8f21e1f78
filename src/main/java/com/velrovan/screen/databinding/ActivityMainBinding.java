/*
 * Abstract binding that exposes only the navigation bar view of the main screen; it declares no
 * bindable variables, so the concrete subclass has nothing to bind.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.next.easynavigation.view.EasyNavigationBar;

public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final EasyNavigationBar navigationBar;


  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyNavigationBar navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
  }

}
