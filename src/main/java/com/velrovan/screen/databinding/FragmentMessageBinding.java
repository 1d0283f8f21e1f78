/*
 * Exposes the message list view to callers. The Impl passes it in, and the constructor only stores
 * it; there is no bindable variable.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The messages tab: the list of conversations. This layout binds no variables.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messageList;

  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView messageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageList = messageList;
  }
}
