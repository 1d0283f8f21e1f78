/*
 * Abstract binding for the person-center screen. It holds the text, image, list and layout views,
 * two included header bindings and one bindable click handler. The constructor stores the views
 * and registers both included bindings as children, so the concrete subclass can pass the handler
 * down and drive the children's rebinds. The subclass implements setUserInfo.
 */
package com.velrovan.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrovan.screen.ac.WBYPersonCenter;

public abstract class ActivityPersonCenterBinding extends ViewDataBinding {
  /**
   * Read by the subclass in executeBindings, which passes it to both included bindings and wraps
   * it in the shared click listener.
   */
  @Bindable
  public WBYPersonCenter.PersonCenterClickHandler mUserInfo;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ImageView headPhoto;

  @NonNull
  public final RecyclerView labelRcv;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final RecyclerView lifeImageRcv;

  @NonNull
  public final TextView nick;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final ImageView sexImg;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final ImageView topBgLayoutHeadPhoto;

  @NonNull
  public final LayoutPersonCenterUserInfoNoVipBinding userInfoNoVip;

  @NonNull
  public final LayoutPersonCenterUserInfoVipBinding userInfoVip;

  /**
   * topBar and topBg are accepted but kept in no field, so this class gives no way to reach them.
   */
  public ActivityPersonCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageText, LinearLayout optionLayout, LayoutPersonCenterUserInfoNoVipBinding userInfoNoVip,
      LayoutPersonCenterUserInfoVipBinding userInfoVip, TextView fansText, ImageView headPhoto,
      TextView followText, RecyclerView labelRcv, TextView labelText, RecyclerView lifeImageRcv,
      TextView nick, LinearLayout settingLayout, ImageView sexImg, LinearLayout sexLayout,
      RelativeLayout topBar, RelativeLayout topBg, ImageView topBgLayoutHeadPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageText = ageText;
    this.optionLayout = optionLayout;
    this.userInfoNoVip = userInfoNoVip;
    // setContainedBinding makes this binding the parent of the included one, so a rebind that the
    // child requests is routed through this binding.
    setContainedBinding(this.userInfoNoVip);
    this.userInfoVip = userInfoVip;
    setContainedBinding(this.userInfoVip);
    this.fansText = fansText;
    this.headPhoto = headPhoto;
    this.followText = followText;
    this.labelRcv = labelRcv;
    this.labelText = labelText;
    this.lifeImageRcv = lifeImageRcv;
    this.nick = nick;
    this.settingLayout = settingLayout;
    this.sexImg = sexImg;
    this.sexLayout = sexLayout;
    this.topBgLayoutHeadPhoto = topBgLayoutHeadPhoto;
  }

  public abstract void setUserInfo(@Nullable WBYPersonCenter.PersonCenterClickHandler userInfo);
}
