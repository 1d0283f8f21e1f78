/*
 * Base binding of a layout that exposes no views to callers; the constructor only forwards to
 * ViewDataBinding.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_msg, a page with no bound views.
 */
public abstract class FragmentMsgBinding extends ViewDataBinding {

  protected FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
