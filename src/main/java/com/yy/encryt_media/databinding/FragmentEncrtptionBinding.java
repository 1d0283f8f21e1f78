/*
 * Holds typed references to three views of the encryption fragment layout: a content image, a
 * content text and a go text. The constructor passes the binding component, root and local field
 * count to ViewDataBinding and stores the views the subclass hands in.
 */
package com.yy.encryt_media.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEncrtptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mContentIv;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mGoTv;

  public FragmentEncrtptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mContentIv, TextView mContentTv, TextView mGoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentIv = mContentIv;
    this.mContentTv = mContentTv;
    this.mGoTv = mGoTv;
  }
}
