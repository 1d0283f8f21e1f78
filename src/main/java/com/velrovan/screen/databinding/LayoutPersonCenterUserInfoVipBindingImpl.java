/*
 * Wires the VIP info block to its click handler. The static map gives eight ids slots 1 to 8, and
 * mapBindings fills a nine-slot array with the root at slot 0. The constructor casts slots 1 to 7
 * into the parent's fields and keeps slot 8, the VIP center row, to itself. setUserInfo, or
 * setVariable with id 11, stores the handler and marks bit 0x1. On the next rebind,
 * executeBindings gives the row a listener that forwards taps to the handler's onViewClick, or
 * clears the listener when the handler is null.
 */
package com.velrovan.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.npsylx.idquk.R;

/**
 * Generated-style binding of layout_person_center_user_info_vip. Its handler gets the clicks and text changes of the views that report to it.
 */
public class LayoutPersonCenterUserInfoVipBindingImpl extends LayoutPersonCenterUserInfoVipBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.userInfoLayout, 1);
    sViewsWithIds.put(R.id.vipStatusText, 2);
    sViewsWithIds.put(R.id.heightText, 3);
    sViewsWithIds.put(R.id.homeText, 4);
    sViewsWithIds.put(R.id.educationText, 5);
    sViewsWithIds.put(R.id.jobText, 6);
    sViewsWithIds.put(R.id.socialWillText, 7);
    // The parent class does not expose vip_center. Slot 8 becomes the private vipCenterRow, the
    // only view here that gets a listener.
    sViewsWithIds.put(R.id.vip_center, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout vipCenterRow;

  /**
   * Created on first need and reused after that; each rebind only swaps the handler it forwards
   * to.
   */
  private OnClickListenerImpl mClickListener;

  private long mDirtyFlags = -1L;

  public LayoutPersonCenterUserInfoVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LayoutPersonCenterUserInfoVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.vipCenterRow = (android.widget.LinearLayout) bindings[8];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 passes the 0x3 test in executeBindings, so the row's listener is set again even
      // when no new handler has arrived.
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
    if (11 == variableId) {
      setUserInfo((com.velrovan.screen.ac.WBYPersonCenter.PersonCenterClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setUserInfo(@Nullable com.velrovan.screen.ac.WBYPersonCenter.PersonCenterClickHandler userInfo) {
    this.mUserInfo = userInfo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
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
    com.velrovan.screen.ac.WBYPersonCenter.PersonCenterClickHandler userInfo = mUserInfo;
    OnClickListenerImpl clickListener = null;
    // Runs when either bit is set: 0x1 from setUserInfo or 0x2 from invalidateAll. For example,
    // right after construction the flags are 0x2, so with no handler yet the row gets a null
    // listener.
    if ((dirtyFlags & 0x3L) != 0) {
      if (userInfo != null) {
        clickListener = (mClickListener == null ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(userInfo);
      }
      // Passing null when there is no handler removes any earlier forwarder, so clearing the
      // handler also leaves the row with no click listener.
      this.vipCenterRow.setOnClickListener(clickListener);
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.velrovan.screen.ac.WBYPersonCenter.PersonCenterClickHandler value;

    public OnClickListenerImpl setValue(com.velrovan.screen.ac.WBYPersonCenter.PersonCenterClickHandler value) {
      this.value = value;
      // Returning null for a null handler lets the result go straight to setOnClickListener.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onViewClick(arg0);
    }
  }
}
