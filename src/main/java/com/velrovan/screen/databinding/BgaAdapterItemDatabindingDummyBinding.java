/*
 * Abstract binding for a placeholder list-item layout that exposes no child views.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the list-item placeholder layout, which has no bound views.
 */
public abstract class BgaAdapterItemDatabindingDummyBinding extends ViewDataBinding {

  protected BgaAdapterItemDatabindingDummyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
