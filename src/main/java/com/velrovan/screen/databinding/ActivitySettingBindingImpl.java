/*
 * Binds the settings layout to a WBYSetting.ClickHandler. setSetting marks bit 0x1 dirty and
 * invalidateAll sets bit 0x2; either one leads executeBindings to wrap the handler in one reused
 * OnClickListenerImpl. That listener is attached to seven views, so every click reaches the same
 * handler method.
 */
package com.velrovan.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.npsylx.idquk.R;

/**
 * Generated-style binding of activity_setting. Its handler gets the clicks and text changes of the views that report to it.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine ids take slots 1 to 9; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerLayout, 1);
    sViewsWithIds.put(R.id.logout, 2);
    sViewsWithIds.put(R.id.versionText, 3);
    sViewsWithIds.put(R.id.suggestion, 4);
    sViewsWithIds.put(R.id.agreement, 5);
    sViewsWithIds.put(R.id.feedback, 6);
    sViewsWithIds.put(R.id.privacy, 7);
    sViewsWithIds.put(R.id.back, 8);
    sViewsWithIds.put(R.id.exit, 9);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout backView;
  @NonNull
  private final android.widget.TextView exitView;

  /**
   * Created on the first bind that has a non-null handler and kept, so later rebinds only swap the
   * handler it forwards to.
   */
  private OnClickListenerImpl mClickListener;

  private long mDirtyFlags = -1L;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root plus the nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, goes to the parent as its last view and is also kept here as mboundView0.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[0]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slots 8 and 9 are held only in this class, because the parent constructor takes no
    // parameters for them.
    this.backView = (android.widget.LinearLayout) bindings[8];
    this.exitView = (android.widget.TextView) bindings[9];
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
    // Only the id that setSetting also reports through notifyPropertyChanged is taken; any other
    // id returns false, meaning not consumed.
    if (5 == variableId) {
      setSetting((com.velrovan.screen.ac.WBYSetting.ClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setSetting(@Nullable com.velrovan.screen.ac.WBYSetting.ClickHandler setting) {
    this.mSetting = setting;
    synchronized (this) {
      // ORs in bit 0x1 so a pending invalidate bit survives; for example, flags of 0x2 become 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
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
      mDirtyFlags = 0;
    }
    com.velrovan.screen.ac.WBYSetting.ClickHandler setting = mSetting;
    OnClickListenerImpl clickListener = null;
    // 0x3 covers both the handler bit and the invalidate bit; after only setSetting the flags are
    // 0x1, and 0x1 & 0x3 is non-zero, so the listeners are reattached.
    if ((dirtyFlags & 0x3L) != 0) {
      if (setting != null) {
        clickListener = (mClickListener == null ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(setting);
      }
      // When the handler is null, clickListener stays null and each view's click listener is
      // cleared, so clicks stop reaching an old handler.
      this.backView.setOnClickListener(clickListener);
      this.logoutLayout.setOnClickListener(clickListener);
      this.cacheLayout.setOnClickListener(clickListener);
      this.aboutLayout.setOnClickListener(clickListener);
      this.feedbackLayout.setOnClickListener(clickListener);
      this.privacyLayout.setOnClickListener(clickListener);
      this.exitView.setOnClickListener(clickListener);
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.velrovan.screen.ac.WBYSetting.ClickHandler value;

    public OnClickListenerImpl setValue(com.velrovan.screen.ac.WBYSetting.ClickHandler value) {
      this.value = value;
      // Returning null for a null handler lets the caller attach nothing rather than a listener
      // with no target.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Every view calls the same handler method with itself as argument; the handler tells the
      // views apart by that view.
      this.value.onViewClick(arg0);
    }
  }
}
