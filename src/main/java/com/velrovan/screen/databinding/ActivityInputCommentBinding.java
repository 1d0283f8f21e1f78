/*
 * Abstract binding that exposes the send ImageView and a bindable actions object. The subclass
 * keeps the text field to itself and turns the actions into a click listener and a text watcher.
 */
package com.velrovan.screen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velrovan.screen.ac.WBYInputCommentActivity;

public abstract class ActivityInputCommentBinding extends ViewDataBinding {
@Bindable
public WBYInputCommentActivity.InputCommentActions mInputData;
@NonNull
public final android.widget.ImageView sendButton;
public ActivityInputCommentBinding(Object bindingComponent, android.view.View root, int localFieldCount, android.widget.ImageView sendButton) {
super(bindingComponent, root, localFieldCount);
this.sendButton = sendButton;
}
public abstract void setInputData(@Nullable WBYInputCommentActivity.InputCommentActions inputData);
}
