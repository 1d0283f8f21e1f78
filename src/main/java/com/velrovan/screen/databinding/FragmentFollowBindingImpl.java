/*
 * Binds the follow page: it maps 21 view slots, keeps three include bindings as children, and
 * attaches one shared click listener that forwards to the ClickHandler from setItem. setItem sets
 * bit 0x1 and invalidateAll sets bit 0x2. Every step that touches this binding's state also
 * reaches the children: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all forward to userInfoLayout, interestTagsLayout and lifeImageLayout. The super constructor
 * fills those child fields, so the invalidateAll at the end of the constructor can already reach
 * them.
 */
package com.velrovan.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.npsylx.idquk.R;

/**
 * Generated-style binding of fragment_follow. Its handler gets the clicks and text changes of the views that report to it.
 */
public class FragmentFollowBindingImpl extends FragmentFollowBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(21);
    // The three include layouts sit inside view slot 1 (contentLayout) and take binding slots 2, 3
    // and 4. The constructor casts those slots to the three child binding types.
    sIncludes.setIncludes(1, new String[] {"layout_user_info", "layout_interest_tags", "layout_life_image"}, new int[] {2, 3, 4}, new int[] {com.npsylx.idquk.R.layout.layout_user_info, com.npsylx.idquk.R.layout.layout_interest_tags, com.npsylx.idquk.R.layout.layout_life_image});
    sViewsWithIds = new SparseIntArray();
    // The mapped ids fill slots 5 to 20. With the root at 0, contentLayout at 1 and the includes
    // at 2 to 4, that makes the 21 slots passed to mapBindings. The view with id myHead, in slot
    // 7, is the one stored as moreImage.
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.danmakuView, 6);
    sViewsWithIds.put(R.id.myHead, 7);
    sViewsWithIds.put(R.id.toHeadImage, 8);
    sViewsWithIds.put(R.id.nickText, 9);
    sViewsWithIds.put(R.id.sexLayout, 10);
    sViewsWithIds.put(R.id.sexImage, 11);
    sViewsWithIds.put(R.id.ageText, 12);
    sViewsWithIds.put(R.id.stickNumText, 13);
    sViewsWithIds.put(R.id.bananaNumText, 14);
    sViewsWithIds.put(R.id.gift, 15);
    sViewsWithIds.put(R.id.banana, 16);
    sViewsWithIds.put(R.id.game_introduction, 17);
    sViewsWithIds.put(R.id.unlike, 18);
    sViewsWithIds.put(R.id.sayHi, 19);
    sViewsWithIds.put(R.id.send_danmu, 20);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView giftView;
  @NonNull
  private final android.widget.TextView bananaView;
  @NonNull
  private final android.widget.TextView gameView;
  @NonNull
  private final android.widget.TextView unlikeView;
  @NonNull
  private final android.widget.TextView sayHiView;
  @NonNull
  private final android.widget.TextView sendDanmuView;
  @NonNull
  private final android.widget.LinearLayout contentLayout;

  /**
   * Created on the first pass that has a handler, then reused on later passes.
   */
  private OnClickListenerImpl mClickListener;

  private long mDirtyFlags = -1L;

  public FragmentFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (com.velrovan.screen.powerrefresh.PowerRefreshLayout) bindings[5]
        , (com.opendanmaku.DanmakuView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (LayoutUserInfoBinding) bindings[2]
        , (LayoutInterestTagsBinding) bindings[3]
        , (LayoutLifeImageBinding) bindings[4]);
    // Registers each include as a child of this binding, which the later forwarding calls rely on.
    setContainedBinding(this.userInfoLayout);
    setContainedBinding(this.interestTagsLayout);
    setContainedBinding(this.lifeImageLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.giftView = (android.widget.TextView) bindings[15];
    this.bananaView = (android.widget.TextView) bindings[16];
    this.gameView = (android.widget.TextView) bindings[17];
    this.unlikeView = (android.widget.TextView) bindings[18];
    this.sayHiView = (android.widget.TextView) bindings[19];
    this.sendDanmuView = (android.widget.TextView) bindings[20];
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The children are invalidated too, so a full rebind of the page also redraws the user info,
    // the tags and the life images.
    userInfoLayout.invalidateAll();
    interestTagsLayout.invalidateAll();
    lifeImageLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work counts as pending if this binding or any child still has dirty flags.
    if (userInfoLayout.hasPendingBindings()) {
      return true;
    }
    if (interestTagsLayout.hasPendingBindings()) {
      return true;
    }
    if (lifeImageLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the includes observe the same lifecycle as the page.
    userInfoLayout.setLifecycleOwner(lifecycleOwner);
    interestTagsLayout.setLifecycleOwner(lifecycleOwner);
    lifeImageLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 10 is accepted, and it maps to setItem; any other id returns false.
    if (10 == variableId) {
      setItem((com.velrovan.screen.page.WBYFollowPage.ClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable com.velrovan.screen.page.WBYFollowPage.ClickHandler item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock, so a setItem during this pass keeps its bit for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velrovan.screen.page.WBYFollowPage.ClickHandler item = mItem;
    OnClickListenerImpl clickListener = null;
    // Listeners change only when the handler bit or the invalidate bit is set. For example, flags
    // of 0x1 after setItem(null) give every clickable view a null listener.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        clickListener = (mClickListener == null ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(item);
      }
      // All seven views share one listener, so the handler can tell them apart only by the View
      // passed to onClick.
      this.moreImage.setOnClickListener(clickListener);
      this.giftView.setOnClickListener(clickListener);
      this.bananaView.setOnClickListener(clickListener);
      this.gameView.setOnClickListener(clickListener);
      this.unlikeView.setOnClickListener(clickListener);
      this.sayHiView.setOnClickListener(clickListener);
      this.sendDanmuView.setOnClickListener(clickListener);
    }
    // The children run their own pending bindings after this binding's listeners are set. This
    // happens on every pass, even when no bit of this binding was dirty.
    executeBindingsOn(userInfoLayout);
    executeBindingsOn(interestTagsLayout);
    executeBindingsOn(lifeImageLayout);
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.velrovan.screen.page.WBYFollowPage.ClickHandler value;

    public OnClickListenerImpl setValue(com.velrovan.screen.page.WBYFollowPage.ClickHandler value) {
      this.value = value;
      // A null handler yields a null listener, so onClick never runs with a null value on this
      // path.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onClick(arg0);
    }
  }
}
