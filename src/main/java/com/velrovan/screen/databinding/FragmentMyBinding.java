/*
 * Exposes the My-page views that callers fill in directly, such as the nick, version, head photo
 * and VIP label, plus the bindable click handler mPage. The constructor only stores the views the
 * Impl passes in. setPage is left abstract so the Impl can set its flags and schedule a rebind.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the My page; its handler gets the taps on every entry.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {

  /**
   * All fourteen clickable entries bound in the Impl share this handler. When it is null, they are
   * left without a listener.
   */
  @Bindable
  public com.velrovan.screen.page.MyFragment.ClickHandler mPage;

  @NonNull
  public final android.widget.TextView teenageText;

  @NonNull
  public final android.widget.ImageView teenageIcon;

  /**
   * Held here for direct use; the Impl's binding pass gives it no click listener.
   */
  @NonNull
  public final android.widget.LinearLayout exitLayout;

  @NonNull
  public final android.widget.TextView nickText;

  @NonNull
  public final android.widget.TextView versionText;

  @NonNull
  public final android.widget.ImageView headPhotoImage;

  @NonNull
  public final android.widget.ImageView topBgImage;

  @NonNull
  public final android.widget.TextView vipLabelText;

  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView teenageText,
      android.widget.ImageView teenageIcon,
      android.widget.LinearLayout exitLayout,
      android.widget.TextView nickText,
      android.widget.TextView versionText,
      android.widget.ImageView headPhotoImage,
      android.widget.ImageView topBgImage,
      android.widget.TextView vipLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teenageText = teenageText;
    this.teenageIcon = teenageIcon;
    this.exitLayout = exitLayout;
    this.nickText = nickText;
    this.versionText = versionText;
    this.headPhotoImage = headPhotoImage;
    this.topBgImage = topBgImage;
    this.vipLabelText = vipLabelText;
  }

  /**
   * Implementations store the page handler and schedule a rebind.
   */
  public abstract void setPage(@Nullable com.velrovan.screen.page.MyFragment.ClickHandler page);
}
