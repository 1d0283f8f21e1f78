/*
 * Abstract binding for a back ImageView, two EditTexts and a submit TextView, plus one bindable
 * actions object. The subclass turns that object into click and text-change listeners for these
 * views.
 */
package com.velrovan.screen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velrovan.screen.ac.WBYFeedBack;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
@Bindable
public WBYFeedBack.FeedBackActions mFeedbackData;
@NonNull
public final android.widget.ImageView backButton;
@NonNull
public final android.widget.EditText contactEdit;
@NonNull
public final android.widget.EditText contentEdit;
@NonNull
public final android.widget.TextView submitText;
public ActivityFeedbackBinding(Object bindingComponent, android.view.View root, int localFieldCount, android.widget.ImageView backButton, android.widget.EditText contactEdit, android.widget.EditText contentEdit, android.widget.TextView submitText) {
super(bindingComponent, root, localFieldCount);
this.backButton = backButton;
this.contactEdit = contactEdit;
this.contentEdit = contentEdit;
this.submitText = submitText;
}
/**
 * The subclass stores the actions, marks them dirty and requests a rebind.
 */
public abstract void setFeedbackData(@Nullable WBYFeedBack.FeedBackActions feedbackData);
}
