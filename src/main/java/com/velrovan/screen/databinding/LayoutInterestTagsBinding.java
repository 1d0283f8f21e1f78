/*
 * Abstract binding for the interest tags list. It keeps the RecyclerView that a subclass finds and
 * passes in, and it holds a plain handler field that setHandler overwrites.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A user's interest tags.
 */
public abstract class LayoutInterestTagsBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected LayoutInterestTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /** The match card's handler; these views report no taps to it. */
  public com.velrovan.screen.page.AccordFragment.ClickHandler mHandler;

  /**
   * Plain assignment: no dirty bit is set and no rebind is requested, so the views stay as they
   * are. A null handler is stored as given.
   */
  public void setHandler(@Nullable com.velrovan.screen.page.AccordFragment.ClickHandler handler) {
    mHandler = handler;
  }
}
