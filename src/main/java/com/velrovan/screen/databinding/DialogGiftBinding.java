/*
 * Abstract holder for the gift dialog's single image view; a subclass passes in the view already
 * typed.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The gift that was sent. This layout binds no variables.
 */
public abstract class DialogGiftBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView giftImage;

  /**
   * Only stores the view; _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected DialogGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView giftImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
  }
}
