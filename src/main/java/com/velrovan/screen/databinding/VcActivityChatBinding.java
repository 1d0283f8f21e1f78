/*
 * Abstract binding for the chat screen. A subclass passes in the back row, the nick text, the
 * message list, the input field and the send button, and the constructor keeps them in final
 * fields. The Actions handler sits in the bindable mHandler field. The abstract setHandler is
 * where the subclass stores it and schedules the rebind that attaches it to the views.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The chat screen: the partner's nick, the messages and the input line, which report to its handler.
 */
public abstract class VcActivityChatBinding extends ViewDataBinding {

  @Bindable
  public com.velrovan.screen.ac.WBYChat.Actions mHandler;

  @NonNull
  public final android.widget.LinearLayout back;

  @NonNull
  public final android.widget.TextView nickText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView chatRecyclerView;

  @NonNull
  public final android.widget.EditText contentEdit;

  @NonNull
  public final android.widget.TextView send;

  /**
   * The parameter order must match the subclass's casts of bindings[1] to bindings[5].
   */
  protected VcActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout back,
      android.widget.TextView nickText,
      androidx.recyclerview.widget.RecyclerView chatRecyclerView,
      android.widget.EditText contentEdit,
      android.widget.TextView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.nickText = nickText;
    this.chatRecyclerView = chatRecyclerView;
    this.contentEdit = contentEdit;
    this.send = send;
  }

  public abstract void setHandler(@Nullable com.velrovan.screen.ac.WBYChat.Actions handler);
}
