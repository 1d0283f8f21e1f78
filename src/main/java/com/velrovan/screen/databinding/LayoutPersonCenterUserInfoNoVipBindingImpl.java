/*
 * Maps the inflated root of the info block without the VIP line. The static id map gives six views
 * slots 1 to 6, mapBindings fills a seven-slot array with the root at slot 0, and the private
 * constructor casts the slots in order into the parent's fields. setVariable routes id 11 to
 * setUserInfo, which stores the handler, sets dirty bit 0x1, notifies listeners and asks for a
 * rebind. executeBindings then takes and clears the flags, and no view here gets a listener from
 * the handler.
 */
package com.velrovan.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.npsylx.idquk.R;

/**
 * Generated-style binding of layout_person_center_user_info_no_vip. Its handler gets the clicks and text changes of the views that report to it.
 */
public class LayoutPersonCenterUserInfoNoVipBindingImpl extends LayoutPersonCenterUserInfoNoVipBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.userInfoLayout, 1);
    sViewsWithIds.put(R.id.heightText, 2);
    sViewsWithIds.put(R.id.homeText, 3);
    sViewsWithIds.put(R.id.educationText, 4);
    sViewsWithIds.put(R.id.jobText, 5);
    sViewsWithIds.put(R.id.socialWillText, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;


  private long mDirtyFlags = -1L;

  public LayoutPersonCenterUserInfoNoVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 is one slot for each mapped id plus the root at slot 0. It must grow whenever
    // sViewsWithIds does.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutPersonCenterUserInfoNoVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets 0x2 outright rather than ORing it in. Any pending 0x1 is dropped, since the 0x3 test
      // in executeBindings accepts either bit.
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
    // Any other id falls through to false, so it is left for some other binding. A non-null object
    // of the wrong type for id 11 throws ClassCastException at the cast.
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
      // ORs in 0x1 so a pending 0x2 from invalidateAll survives. For example, after construction
      // the flags go from 0x2 to 0x3.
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
    if ((dirtyFlags & 0x3L) != 0) {
      if (userInfo != null) {
      }
    }
  }
}
