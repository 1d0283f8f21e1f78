/*
 * Connects one FeedBackActions object to the form. The back button and submit text share one click
 * listener, and each EditText gets an after-text-changed watcher routed to its own method. Setting
 * the actions or calling invalidateAll sets a dirty bit and requests a rebind. executeBindings
 * then points three reused wrapper objects at the current actions and installs them, or installs
 * nulls when the actions are null.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velrovan.screen.ac.WBYFeedBack;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
public static final android.util.SparseIntArray sViewsWithIds;
static {
sIncludes = null;
// Null because every view, in slots 0 to 4, is reached through a binding tag rather than an id.
sViewsWithIds = null;
}
// listeners
public AfterTextChangedImpl mFeedbackDataOnContentChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
/**
 * Together with the field above, these fields hold the three wrappers. Each wrapper is created the
 * first time it is needed and reused on every later pass.
 */
public AfterTextChangedImpl1 mFeedbackDataOnContactChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
public FeedbackClickListener mFeedbackDataOnClickAndroidViewViewOnClickListener;
// dirty flag
public long mDirtyFlags = -1L;
// views
@NonNull
public final android.widget.LinearLayout mboundView0;

public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
}
public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0
, (android.widget.ImageView) bindings[1]
, (android.widget.EditText) bindings[2]
, (android.widget.EditText) bindings[3]
, (android.widget.TextView) bindings[4]
);
this.backButton.setTag(null);
this.contactEdit.setTag(null);
this.contentEdit.setTag(null);
this.mboundView0 = (android.widget.LinearLayout) bindings[0];
this.mboundView0.setTag(null);
this.submitText.setTag(null);
setRootTag(root);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
        // 0x2 marks a full refresh and 0x1 a new actions object; both fall under the 0x3 mask that
        // executeBindings tests.
        mDirtyFlags = 0x2L;
}
requestRebind();
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
if (mDirtyFlags != 0) {
return true;
}
}
return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
boolean variableSet = true;
// Only variable id 15 is accepted and cast to FeedBackActions, which throws ClassCastException for
// another type. Any other id returns false with nothing changed.
if (15 == variableId) {
setFeedbackData((WBYFeedBack.FeedBackActions) variable);
}
else {
variableSet = false;
}
            return variableSet;
        }

@Override
public void setFeedbackData(@Nullable WBYFeedBack.FeedBackActions FeedbackData) {
this.mFeedbackData = FeedbackData;
synchronized(this) {
mDirtyFlags |= 0x1L;
}
// Observers of property 15 hear of the change at once; the views get new listeners only on the
// next executeBindings pass.
notifyPropertyChanged(15);
super.requestRebind();
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
return false;
}



@Override
public void executeBindings() {
long dirtyFlags = 0;
synchronized(this) {
// The flags are snapshot and reset under the lock, so a set call made during this pass leaves its
// bit for a following pass.
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
com.velrovan.screen.ac.WBYFeedBack.FeedBackActions feedbackData = mFeedbackData;
AfterTextChangedImpl feedbackDataOnContentChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
AfterTextChangedImpl1 feedbackDataOnContactChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
FeedbackClickListener feedbackDataOnClickAndroidViewViewOnClickListener = null;

if ((dirtyFlags & 0x3L) != 0) {



// All three listeners depend on the same object, so they are rebuilt together; with null actions
// all three stay null.
if (feedbackData != null) {
// read feedbackData::onContentChanged
feedbackDataOnContentChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mFeedbackDataOnContentChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mFeedbackDataOnContentChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mFeedbackDataOnContentChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(feedbackData));
// read feedbackData::onContactChanged
feedbackDataOnContactChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mFeedbackDataOnContactChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mFeedbackDataOnContactChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1()) : mFeedbackDataOnContactChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(feedbackData));
// read feedbackData::onClick
feedbackDataOnClickAndroidViewViewOnClickListener = (((mFeedbackDataOnClickAndroidViewViewOnClickListener == null) ? (mFeedbackDataOnClickAndroidViewViewOnClickListener = new FeedbackClickListener()) : mFeedbackDataOnClickAndroidViewViewOnClickListener).setValue(feedbackData));
}
}
if ((dirtyFlags & 0x3L) != 0) {

// backButton and submitText receive the same listener, so FeedBackActions.onClick must tell them
// apart by the View it receives.
this.backButton.setOnClickListener(feedbackDataOnClickAndroidViewViewOnClickListener);
// setTextWatcher replaces the watcher it installed on this view earlier, and passing only nulls,
// as happens when the actions are null, just removes it. The contact field feeds onContactChanged.
TextViewBindingAdapter.setTextWatcher(this.contactEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)feedbackDataOnContactChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, null);
// The content field feeds onContentChanged; swapping the two wrappers would send each field's text
// to the other handler.
TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)feedbackDataOnContentChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, null);
this.submitText.setOnClickListener(feedbackDataOnClickAndroidViewViewOnClickListener);
}
}
// Listener Stub Implementations
public static class FeedbackClickListener implements android.view.View.OnClickListener{
public WBYFeedBack.FeedBackActions value;
public FeedbackClickListener setValue(WBYFeedBack.FeedBackActions value) {
this.value = value;
// A null actions object yields null, so no listener is set instead of one that would throw in
// onClick.
return value == null ? null : this;}
@Override
public void onClick(android.view.View arg0) {
this.value.onClick(arg0); 
}
}
public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
public WBYFeedBack.FeedBackActions value;
public AfterTextChangedImpl setValue(WBYFeedBack.FeedBackActions value) {
this.value = value;
return value == null ? null : this;}
@Override
public void afterTextChanged(android.text.Editable arg0) {
// Receives the Editable of contentEdit after each change.
this.value.onContentChanged(arg0); 
}
}
public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged{
public WBYFeedBack.FeedBackActions value;
public AfterTextChangedImpl1 setValue(WBYFeedBack.FeedBackActions value) {
this.value = value;
return value == null ? null : this;}
@Override
public void afterTextChanged(android.text.Editable arg0) {
// Same shape as AfterTextChangedImpl but routed to onContactChanged; it is installed only on
// contactEdit.
this.value.onContactChanged(arg0); 
}
}
}
