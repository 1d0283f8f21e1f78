/*
 * Binds the My page. It maps 23 view slots: eight go to the base class for callers, and fourteen
 * are kept as private views that all get one shared click listener forwarding to the ClickHandler
 * from setPage. setPage sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the flags, and re-attaches the listener whenever either bit was set. The constructor ends
 * with invalidateAll, so the first pass always attaches listeners, which are null while no page
 * handler is set.
 */
package com.velrovan.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.npsylx.idquk.R;

/**
 * Generated-style binding of fragment_my. Its handler gets the clicks and text changes of the views that report to it.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Indices 1 to 8 become the public fields of the base class, in constructor order.
    sViewsWithIds.put(R.id.teenageText, 1);
    sViewsWithIds.put(R.id.teenageIcon, 2);
    sViewsWithIds.put(R.id.exitLayout, 3);
    sViewsWithIds.put(R.id.nickText, 4);
    sViewsWithIds.put(R.id.versionText, 5);
    sViewsWithIds.put(R.id.headPhotoImage, 6);
    sViewsWithIds.put(R.id.topBgImage, 7);
    sViewsWithIds.put(R.id.vipLabelText, 8);
    // Indices 9 to 22 are the entries that receive the click listener. With the root at slot 0,
    // this gives the 23 slots passed to mapBindings.
    sViewsWithIds.put(R.id.vipCenterLl, 9);
    sViewsWithIds.put(R.id.fm_open_vip_btn, 10);
    sViewsWithIds.put(R.id.edit, 11);
    sViewsWithIds.put(R.id.suggestion, 12);
    sViewsWithIds.put(R.id.feedback, 13);
    sViewsWithIds.put(R.id.agreement, 14);
    sViewsWithIds.put(R.id.privacy, 15);
    sViewsWithIds.put(R.id.as_sdk_manifest, 16);
    sViewsWithIds.put(R.id.as_child_privacy, 17);
    sViewsWithIds.put(R.id.as_user_manifest, 18);
    sViewsWithIds.put(R.id.permission_rl, 19);
    sViewsWithIds.put(R.id.logout, 20);
    sViewsWithIds.put(R.id.exit, 21);
    sViewsWithIds.put(R.id.mTeenagerLy, 22);
  }

  @NonNull
  private final android.widget.ScrollView mboundView0;
  /**
   * These are kept only as plain Views, since the binding needs nothing from them but
   * setOnClickListener.
   */
  @NonNull
  private final android.view.View mboundVipCenterLl;
  @NonNull
  private final android.view.View mboundFmOpenVipBtn;
  @NonNull
  private final android.view.View mboundEdit;
  @NonNull
  private final android.view.View mboundSuggestion;
  @NonNull
  private final android.view.View mboundFeedback;
  @NonNull
  private final android.view.View mboundAgreement;
  @NonNull
  private final android.view.View mboundPrivacy;
  @NonNull
  private final android.view.View mboundAsSdkManifest;
  @NonNull
  private final android.view.View mboundAsChildPrivacy;
  @NonNull
  private final android.view.View mboundAsUserManifest;
  @NonNull
  private final android.view.View mboundPermissionRl;
  @NonNull
  private final android.view.View mboundLogout;
  @NonNull
  private final android.view.View mboundExit;
  @NonNull
  private final android.view.View mboundMTeenagerLy;

  /**
   * One instance, made on the first pass that has a handler and reused on all later passes.
   */
  private OnClickListenerImpl mClickListener;

  private long mDirtyFlags = -1L;

  public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundVipCenterLl = (android.view.View) bindings[9];
    this.mboundFmOpenVipBtn = (android.view.View) bindings[10];
    this.mboundEdit = (android.view.View) bindings[11];
    this.mboundSuggestion = (android.view.View) bindings[12];
    this.mboundFeedback = (android.view.View) bindings[13];
    this.mboundAgreement = (android.view.View) bindings[14];
    this.mboundPrivacy = (android.view.View) bindings[15];
    this.mboundAsSdkManifest = (android.view.View) bindings[16];
    this.mboundAsChildPrivacy = (android.view.View) bindings[17];
    this.mboundAsUserManifest = (android.view.View) bindings[18];
    this.mboundPermissionRl = (android.view.View) bindings[19];
    this.mboundLogout = (android.view.View) bindings[20];
    this.mboundExit = (android.view.View) bindings[21];
    this.mboundMTeenagerLy = (android.view.View) bindings[22];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 17 reaches setPage; any other id returns false.
    if (17 == variableId) {
      setPage((com.velrovan.screen.page.MyFragment.ClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPage(@Nullable com.velrovan.screen.page.MyFragment.ClickHandler page) {
    this.mPage = page;
    synchronized (this) {
      // The lock guards the flags against a concurrent binding pass that reads and clears them.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the page property changed, before the rebind is
    // scheduled.
    notifyPropertyChanged(17);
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
      dirtyFlags = mDirtyFlags;
      // A setPage that races with this pass sets its bit after the clear, so the next pass still
      // sees it.
      mDirtyFlags = 0;
    }
    com.velrovan.screen.page.MyFragment.ClickHandler page = mPage;
    OnClickListenerImpl clickListener = null;
    // Mask 0x3 accepts either bit. For example, flags of 0x2 right after construction, with mPage
    // null, attach a null listener to all fourteen entries.
    if ((dirtyFlags & 0x3L) != 0) {
      if (page != null) {
        clickListener = (mClickListener == null ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(page);
      }
      // Every entry shares one listener, so the handler learns which one was tapped only from the
      // View it receives. teenageText, exitLayout and the other public views get no listener here.
      this.mboundVipCenterLl.setOnClickListener(clickListener);
      this.mboundFmOpenVipBtn.setOnClickListener(clickListener);
      this.mboundEdit.setOnClickListener(clickListener);
      this.mboundSuggestion.setOnClickListener(clickListener);
      this.mboundFeedback.setOnClickListener(clickListener);
      this.mboundAgreement.setOnClickListener(clickListener);
      this.mboundPrivacy.setOnClickListener(clickListener);
      this.mboundAsSdkManifest.setOnClickListener(clickListener);
      this.mboundAsChildPrivacy.setOnClickListener(clickListener);
      this.mboundAsUserManifest.setOnClickListener(clickListener);
      this.mboundPermissionRl.setOnClickListener(clickListener);
      this.mboundLogout.setOnClickListener(clickListener);
      this.mboundExit.setOnClickListener(clickListener);
      this.mboundMTeenagerLy.setOnClickListener(clickListener);
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.velrovan.screen.page.MyFragment.ClickHandler value;

    public OnClickListenerImpl setValue(com.velrovan.screen.page.MyFragment.ClickHandler value) {
      this.value = value;
      // Returning null for a null handler clears the views' listeners, instead of leaving one that
      // would call into null.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Calls the handler stored by the latest setValue. Every pass with a handler reuses this
      // object, so all entries follow a handler change.
      this.value.onClick(arg0);
    }
  }
}
