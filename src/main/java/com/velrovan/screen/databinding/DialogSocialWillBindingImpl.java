/*
 * Wires the three option views of this dialog to one click handler. setHandler stores the handler,
 * sets bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the flags, then gives all three views one shared OnClickListenerImpl, or null when no
 * handler is set. The constructor maps the views first and ends with invalidateAll, so the first
 * pass always runs, even before any handler arrives.
 */
package com.velrovan.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.npsylx.idquk.R;

/**
 * Generated-style binding of dialog_social_will. Its handler gets the clicks and text changes of the views that report to it.
 */
public class DialogSocialWillBindingImpl extends DialogSocialWillBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Index 0 is the root and the three ids take indices 1 to 3, which is why mapBindings is asked
    // for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.one, 1);
    sViewsWithIds.put(R.id.two, 2);
    sViewsWithIds.put(R.id.three, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private OnClickListenerImpl mClickListener;

  /**
   * The all-bits start value never reaches a pass, because the constructor's invalidateAll
   * replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public DialogSocialWillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogSocialWillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Any other variable id returns false, so the caller learns this layout has no such variable.
    if (13 == variableId) {
      setHandler((com.velrovan.screen.dlg.WBYSocialWillDlg.OptionClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHandler(@Nullable com.velrovan.screen.dlg.WBYSocialWillDlg.OptionClickHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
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
      // Reading and clearing under the lock means a setHandler that races with this pass leaves
      // its bit set for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velrovan.screen.dlg.WBYSocialWillDlg.OptionClickHandler handler = mHandler;
    OnClickListenerImpl clickListener = null;
    // Mask 0x3 covers both the handler bit and the invalidate bit. Right after construction the
    // flags are 0x2, so the views get a listener, which is null while no handler is set.
    if ((dirtyFlags & 0x3L) != 0) {
      if (handler != null) {
        // One listener object is made the first time and then reused; setValue only swaps its
        // handler.
        clickListener = (mClickListener == null ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(handler);
      }
      this.oneView.setOnClickListener(clickListener);
      this.twoView.setOnClickListener(clickListener);
      this.threeView.setOnClickListener(clickListener);
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.velrovan.screen.dlg.WBYSocialWillDlg.OptionClickHandler value;

    public OnClickListenerImpl setValue(com.velrovan.screen.dlg.WBYSocialWillDlg.OptionClickHandler value) {
      this.value = value;
      // Returning null for a null handler makes the views drop their listener, instead of holding
      // one that would call into null.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onClick(arg0);
    }
  }
}
