/*
 * Abstract binding for a back ImageView, a confirm TextView and a RecyclerView, plus a bindable
 * click handler. The subclass installs the handler on the back and confirm views; the list itself
 * gets no binding.
 */
package com.velrovan.screen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrovan.screen.ac.WBYLabel;

public abstract class ActivityLabelBinding extends ViewDataBinding {
@Bindable
public WBYLabel.LabelClickHandler mLabelData;
@NonNull
public final android.widget.ImageView backButton;
@NonNull
public final android.widget.TextView confirmText;
@NonNull
public final RecyclerView labelList;
public ActivityLabelBinding(Object bindingComponent, android.view.View root, int localFieldCount, android.widget.ImageView backButton, android.widget.TextView confirmText, RecyclerView labelList) {
super(bindingComponent, root, localFieldCount);
this.backButton = backButton;
this.confirmText = confirmText;
this.labelList = labelList;
}
/**
 * The subclass stores the handler, sets a dirty bit and requests a rebind.
 */
public abstract void setLabelData(@Nullable WBYLabel.LabelClickHandler labelData);
}
