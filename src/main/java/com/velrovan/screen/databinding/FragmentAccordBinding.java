/*
 * Declares the typed view fields and the click-handler variable of a data-bound profile-card
 * layout, while a subclass fills them and carries out the binding. The constructor stores each
 * view it receives in its matching final field. It registers the three included layouts (user
 * info, interest tags and life images) as contained bindings, so their pending changes and
 * lifecycle follow this binding. Callers change the handler only through setHandler, which the
 * subclass turns into a rebind.
 */
package com.velrovan.screen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velrovan.screen.page.AccordFragment;
import com.velrovan.screen.powerrefresh.PowerRefreshLayout;

public abstract class FragmentAccordBinding extends ViewDataBinding {

  @NonNull
  public final TextView ageText;
  @NonNull
  public final ImageView bananaButton;
  @NonNull
  public final ImageView gameIntroButton;
  @NonNull
  public final ImageView giftButton;
  @NonNull
  public final LayoutInterestTagsBinding interestTags;
  @NonNull
  public final LayoutLifeImageBinding lifeImage;
  @NonNull
  public final ImageView myHeadButton;
  @NonNull
  public final TextView nick;
  @NonNull
  public final PowerRefreshLayout refreshLayout;
  @NonNull
  public final ImageView sayHiButton;
  @NonNull
  public final ImageView sexImage;
  @NonNull
  public final LinearLayout sexLayout;
  @NonNull
  public final ImageView toHead;
  @NonNull
  public final ImageView unlikeButton;
  @NonNull
  public final LayoutUserInfoBinding userInfo;
  /**
   * Holds the handler last given to setHandler; the subclass reads it when binding and hands it to
   * the button listeners and the three included bindings.
   */
  @Bindable
  public AccordFragment.ClickHandler mHandler;

  public FragmentAccordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageText, ImageView bananaButton, FrameLayout flBanner, ImageView gameIntroButton,
      ImageView giftButton, LayoutInterestTagsBinding interestTags,
      LayoutLifeImageBinding lifeImage, ImageView myHeadButton, TextView nick,
      PowerRefreshLayout refreshLayout, ImageView sayHiButton, ImageView sexImage,
      LinearLayout sexLayout, RelativeLayout titleLayout, ImageView toHead, ImageView unlikeButton,
      LayoutUserInfoBinding userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageText = ageText;
    this.bananaButton = bananaButton;
    this.gameIntroButton = gameIntroButton;
    this.giftButton = giftButton;
    this.interestTags = interestTags;
    // Registering an included binding makes its invalidation and pending work part of this
    // binding's own, so each include must be registered right after it is stored.
    setContainedBinding(this.interestTags);
    this.lifeImage = lifeImage;
    setContainedBinding(this.lifeImage);
    this.myHeadButton = myHeadButton;
    this.nick = nick;
    this.refreshLayout = refreshLayout;
    this.sayHiButton = sayHiButton;
    this.sexImage = sexImage;
    this.sexLayout = sexLayout;
    this.toHead = toHead;
    this.unlikeButton = unlikeButton;
    this.userInfo = userInfo;
    setContainedBinding(this.userInfo);
  }

  /**
   * The subclass implementation stores the handler, marks its dirty bit, notifies observers and
   * schedules a rebind rather than applying it at once.
   */
  public abstract void setHandler(@Nullable AccordFragment.ClickHandler handler);
}
