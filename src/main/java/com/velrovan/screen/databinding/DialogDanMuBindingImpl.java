/*
 * Binds the danmaku dialog to a DanMuInputHandler. setHandler sets bit 0x1 and invalidateAll sets
 * 0x2; executeBindings then builds or reuses two wrappers around the handler. The cancel and
 * confirm views get the click wrapper, and the text field gets the after-text-changed wrapper. A
 * null handler clears all three.
 */
package com.velrovan.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.npsylx.idquk.R;

/**
 * Generated-style binding of dialog_dan_mu. Its handler gets the clicks and text changes of the views that report to it.
 */
public class DialogDanMuBindingImpl extends DialogDanMuBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three ids take slots 1 to 3; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentEdit, 1);
    sViewsWithIds.put(R.id.cancel, 2);
    sViewsWithIds.put(R.id.confirm, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView cancelView;
  @NonNull
  private final android.widget.TextView confirmView;

  /**
   * Reused on every rebind once created; only the handler inside changes.
   */
  private OnClickListenerImpl mClickListener;
  /**
   * Same reuse rule as the click listener, so the text field keeps one watcher object across
   * handler changes.
   */
  private AfterTextChangedImpl0 mAfterTextChanged0;

  private long mDirtyFlags = -1L;

  public DialogDanMuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus the three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogDanMuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Cancel and confirm are held only here, because the parent constructor takes only the text
    // field.
    this.cancelView = (android.widget.TextView) bindings[2];
    this.confirmView = (android.widget.TextView) bindings[3];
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
    // Only the id that setHandler reports through notifyPropertyChanged is accepted; other ids
    // return false.
    if (12 == variableId) {
      setHandler((com.velrovan.screen.dlg.WBYDanMuDlg.DanMuInputHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHandler(@Nullable com.velrovan.screen.dlg.WBYDanMuDlg.DanMuInputHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      // ORs in bit 0x1 so a pending 0x2 survives; for example, 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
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
    com.velrovan.screen.dlg.WBYDanMuDlg.DanMuInputHandler handler = mHandler;
    OnClickListenerImpl clickListener = null;
    AfterTextChangedImpl0 afterTextChanged0 = null;
    // 0x3 matches either the handler bit or the invalidate bit; after only setHandler the flags
    // are 0x1, which passes.
    if ((dirtyFlags & 0x3L) != 0) {
      if (handler != null) {
        clickListener = (mClickListener == null ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(handler);
        // Both wrappers are filled from the same handler, so clicks and edits always go to one
        // object.
        afterTextChanged0 = (mAfterTextChanged0 == null ? (mAfterTextChanged0 = new AfterTextChangedImpl0()) : mAfterTextChanged0).setValue(handler);
      }
      // When the handler is null both listeners stay null, which clears click handling on cancel
      // and confirm.
      this.cancelView.setOnClickListener(clickListener);
      this.confirmView.setOnClickListener(clickListener);
      // Only the after-text-changed slot is given, so edits reach the handler once per change;
      // with a null handler every slot is null and no watcher stays attached.
      TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, afterTextChanged0, null);
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.velrovan.screen.dlg.WBYDanMuDlg.DanMuInputHandler value;

    public OnClickListenerImpl setValue(com.velrovan.screen.dlg.WBYDanMuDlg.DanMuInputHandler value) {
      this.value = value;
      // Returning null for a null handler makes the caller attach nothing instead of a listener
      // with no target.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onClick(arg0);
    }
  }

  public static class AfterTextChangedImpl0 implements TextViewBindingAdapter.AfterTextChanged {
    private com.velrovan.screen.dlg.WBYDanMuDlg.DanMuInputHandler value;

    public AfterTextChangedImpl0 setValue(com.velrovan.screen.dlg.WBYDanMuDlg.DanMuInputHandler value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void afterTextChanged(android.text.Editable arg0) {
      // The handler receives the Editable itself, not a copy of the text.
      this.value.onInputChanged(arg0);
    }
  }
}
