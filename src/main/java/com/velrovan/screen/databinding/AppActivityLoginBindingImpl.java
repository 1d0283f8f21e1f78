/*
 * Binds the login layout to a WBYLogin.ClickHandler. setHandler sets bit 0x1 and invalidateAll
 * sets bit 0x2; executeBindings acts when either is set. It then wraps the handler in one reused
 * listener and attaches it to the agreement text, the privacy text, the check-box row and the
 * login button. The check-box image itself gets no listener.
 */
package com.velrovan.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.npsylx.idquk.R;

/**
 * Generated-style binding of app_activity_login. Its handler gets the clicks and text changes of the views that report to it.
 */
public class AppActivityLoginBindingImpl extends AppActivityLoginBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five ids take slots 1 to 5; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkBoxIv, 1);
    sViewsWithIds.put(R.id.agreement, 2);
    sViewsWithIds.put(R.id.privacy, 3);
    sViewsWithIds.put(R.id.checkBoxLl, 4);
    sViewsWithIds.put(R.id.login, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Built on the first bind with a non-null handler and reused afterwards; setValue only swaps the
   * handler it forwards to.
   */
  private OnClickListenerImpl mClickListener;

  private long mDirtyFlags = -1L;

  public AppActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus the five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AppActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigns 0x2 instead of ORing, so an earlier handler bit is replaced; executeBindings still
    // rebinds because its mask also covers 0x2.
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
    // Only the id that setHandler reports through notifyPropertyChanged is accepted; other ids
    // return false so the caller knows the value was not taken.
    if (16 == variableId) {
      setHandler((com.velrovan.screen.ac.WBYLogin.ClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHandler(@Nullable com.velrovan.screen.ac.WBYLogin.ClickHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      // ORs in bit 0x1 so a pending 0x2 is kept; for example, 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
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
    com.velrovan.screen.ac.WBYLogin.ClickHandler handler = mHandler;
    OnClickListenerImpl clickListener = null;
    // 0x3 matches either bit; after only setHandler the flags are 0x1, and 0x1 & 0x3 is non-zero,
    // so the listeners are set again.
    if ((dirtyFlags & 0x3L) != 0) {
      if (handler != null) {
        // Skipped for a null handler, leaving clickListener null.
        clickListener = (mClickListener == null ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(handler);
      }
      // A null listener clears each view's click handling, so a removed handler gets no more
      // clicks.
      this.agreement.setOnClickListener(clickListener);
      this.privacy.setOnClickListener(clickListener);
      this.checkBoxLl.setOnClickListener(clickListener);
      this.login.setOnClickListener(clickListener);
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.velrovan.screen.ac.WBYLogin.ClickHandler value;

    public OnClickListenerImpl setValue(com.velrovan.screen.ac.WBYLogin.ClickHandler value) {
      this.value = value;
      // Returning null for a null handler means the caller attaches nothing rather than a listener
      // with no target.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // All four views call the same handler method with themselves as argument; the handler tells
      // them apart by that view.
      this.value.onClick(arg0);
    }
  }
}
