/*
 * Abstract holder for the danmaku input dialog's text field and its WBYDanMuDlg.DanMuInputHandler.
 * A subclass supplies the field and implements setHandler. Its executeBindings forwards clicks and
 * text edits to the handler.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The danmaku input: its text and buttons report to its handler.
 */
public abstract class DialogDanMuBinding extends ViewDataBinding {

  /**
   * The handler read during binding; changing it through setHandler also schedules the rebind that
   * attaches it.
   */
  @Bindable
  public com.velrovan.screen.dlg.WBYDanMuDlg.DanMuInputHandler mHandler;

  @NonNull
  public final android.widget.EditText contentEdit;

  protected DialogDanMuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText contentEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
  }

  /**
   * Stores the handler and schedules a rebind; the listeners change on the next binding pass.
   */
  public abstract void setHandler(@Nullable com.velrovan.screen.dlg.WBYDanMuDlg.DanMuInputHandler handler);
}
