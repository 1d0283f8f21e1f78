/*
 * Holds typed references to the password-entry screen's views: an open action text, a back image,
 * a verification-code input and a title. The constructor passes the binding component, root and
 * local field count to ViewDataBinding, then stores the views that the subclass looked up and
 * handed in.
 */
package com.yy.encryt_media.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.encryt_media.view.MyVerificationCodeView;

public abstract class ActivityInputPassBinding extends ViewDataBinding {
  @NonNull
  public final TextView aipOpen;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final MyVerificationCodeView passwordInputView;

  @NonNull
  public final TextView tipTitle;

  public ActivityInputPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aipOpen, ImageView backIv, MyVerificationCodeView passwordInputView,
      TextView tipTitle, RelativeLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aipOpen = aipOpen;
    this.backIv = backIv;
    this.passwordInputView = passwordInputView;
    this.tipTitle = tipTitle;
  }
}
