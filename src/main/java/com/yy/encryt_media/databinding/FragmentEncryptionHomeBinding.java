/*
 * Holds typed references to three views of the encryption home layout: a description container, a
 * picture image and a video image. The constructor passes the binding component, root and field
 * count to ViewDataBinding and stores the views the subclass hands in.
 */
package com.yy.encryt_media.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEncryptionHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fehDesRl;

  @NonNull
  public final ImageView fehPic;

  @NonNull
  public final ImageView fehVideo;

  public FragmentEncryptionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fehDesRl, ImageView fehPic, ImageView fehVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fehDesRl = fehDesRl;
    this.fehPic = fehPic;
    this.fehVideo = fehVideo;
  }
}
