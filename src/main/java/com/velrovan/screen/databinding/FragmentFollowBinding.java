/*
 * Holds the follow-page views that callers reach directly, plus the bindable click handler mItem.
 * The Impl passes every view into the constructor, which only stores them. setItem is left
 * abstract so the Impl can mark its flags and schedule a rebind when the handler changes.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The recommend tab: one user, the gifts and the danmaku; its buttons report to its handler.
 */
public abstract class FragmentFollowBinding extends ViewDataBinding {

  /**
   * The Impl's binding pass reads this handler, and all the clickable views share it. When it is
   * null, they carry no listener.
   */
  @Bindable
  public com.velrovan.screen.page.WBYFollowPage.ClickHandler mItem;

  @NonNull
  public final com.velrovan.screen.powerrefresh.PowerRefreshLayout refreshLayout;

  @NonNull
  public final com.opendanmaku.DanmakuView danmakuView;

  @NonNull
  public final android.widget.ImageView moreImage;

  @NonNull
  public final android.widget.ImageView toHeadImage;

  @NonNull
  public final android.widget.TextView nickText;

  @NonNull
  public final android.widget.LinearLayout sexLayout;

  @NonNull
  public final android.widget.ImageView sexImage;

  @NonNull
  public final android.widget.TextView ageText;

  @NonNull
  public final android.widget.TextView stickNumText;

  @NonNull
  public final android.widget.TextView bananaNumText;

  /**
   * The three include bindings have their own views and flags. The Impl links them as children, so
   * rebinds, pending checks and lifecycle owners all pass down to them.
   */
  @NonNull
  public final LayoutUserInfoBinding userInfoLayout;

  @NonNull
  public final LayoutInterestTagsBinding interestTagsLayout;

  @NonNull
  public final LayoutLifeImageBinding lifeImageLayout;

  protected FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.velrovan.screen.powerrefresh.PowerRefreshLayout refreshLayout,
      com.opendanmaku.DanmakuView danmakuView,
      android.widget.ImageView moreImage,
      android.widget.ImageView toHeadImage,
      android.widget.TextView nickText,
      android.widget.LinearLayout sexLayout,
      android.widget.ImageView sexImage,
      android.widget.TextView ageText,
      android.widget.TextView stickNumText,
      android.widget.TextView bananaNumText,
      LayoutUserInfoBinding userInfoLayout,
      LayoutInterestTagsBinding interestTagsLayout,
      LayoutLifeImageBinding lifeImageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.danmakuView = danmakuView;
    this.moreImage = moreImage;
    this.toHeadImage = toHeadImage;
    this.nickText = nickText;
    this.sexLayout = sexLayout;
    this.sexImage = sexImage;
    this.ageText = ageText;
    this.stickNumText = stickNumText;
    this.bananaNumText = bananaNumText;
    this.userInfoLayout = userInfoLayout;
    this.interestTagsLayout = interestTagsLayout;
    this.lifeImageLayout = lifeImageLayout;
  }

  /**
   * Implementations store the handler and request a rebind. With a null handler, the views end up
   * with no listener.
   */
  public abstract void setItem(@Nullable com.velrovan.screen.page.WBYFollowPage.ClickHandler item);
}
