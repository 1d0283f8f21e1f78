/*
 * Wires one InputCommentActions object to a comment input layout. The EditText in slot 1 reports
 * text changes to onCommentChanged, and clicks on the send button go to onClick. The actions
 * setter and invalidateAll each set a dirty bit and request a rebind. executeBindings clears the
 * flags, points two reused wrapper objects at the current actions and installs them, or installs
 * nulls when no actions are set.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velrovan.screen.ac.WBYInputCommentActivity;

public class ActivityInputCommentBindingImpl extends ActivityInputCommentBinding  {

@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
public static final android.util.SparseIntArray sViewsWithIds;
static {
sIncludes = null;
// No views are looked up by id: the root, the EditText and the send button are all found through
// binding tags and fill three slots.
sViewsWithIds = null;
}
// listeners
public InputCommentClickListener mInputDataOnClickAndroidViewViewOnClickListener;
public AfterTextChangedImpl mInputDataOnCommentChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
// dirty flag
public long mDirtyFlags = -1L;
// views
@NonNull
public final android.widget.LinearLayout mboundView0;
/**
 * The input EditText is held only in this class, with no field for it in
 * ActivityInputCommentBinding.
 */
@NonNull
public final android.widget.EditText mboundView1;

public ActivityInputCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
}
public ActivityInputCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0
, (android.widget.ImageView) bindings[2]
);
this.mboundView0 = (android.widget.LinearLayout) bindings[0];
this.mboundView0.setTag(null);
this.mboundView1 = (android.widget.EditText) bindings[1];
this.mboundView1.setTag(null);
this.sendButton.setTag(null);
setRootTag(root);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
        // 0x2 is a full refresh and 0x1 a new actions object; executeBindings acts when either bit
        // of 0x3 is set.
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
// Variable id 9 is the only one accepted; the cast throws for a wrong type, and any other id
// returns false without changes.
if (9 == variableId) {
setInputData((WBYInputCommentActivity.InputCommentActions) variable);
}
else {
variableSet = false;
}
            return variableSet;
        }

@Override
public void setInputData(@Nullable WBYInputCommentActivity.InputCommentActions InputData) {
this.mInputData = InputData;
synchronized(this) {
mDirtyFlags |= 0x1L;
}
// Observers of property 9 are notified right away; the listeners on the views change only in the
// next executeBindings pass.
notifyPropertyChanged(9);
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
// The flags are taken and zeroed under the lock, so a setter running at the same time leaves a bit
// for a later pass.
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
com.velrovan.screen.ac.WBYInputCommentActivity.InputCommentActions inputData = mInputData;
AfterTextChangedImpl inputDataOnCommentChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
InputCommentClickListener inputDataOnClickAndroidViewViewOnClickListener = null;

if ((dirtyFlags & 0x3L) != 0) {



// Example: setInputData(null) sets 0x1, so this block is skipped and both listener locals stay
// null. The watcher and click listener are then removed below.
if (inputData != null) {
// read inputData::onCommentChanged
inputDataOnCommentChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mInputDataOnCommentChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mInputDataOnCommentChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mInputDataOnCommentChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(inputData));
// read inputData::onClick
inputDataOnClickAndroidViewViewOnClickListener = (((mInputDataOnClickAndroidViewViewOnClickListener == null) ? (mInputDataOnClickAndroidViewViewOnClickListener = new InputCommentClickListener()) : mInputDataOnClickAndroidViewViewOnClickListener).setValue(inputData));
}
}
if ((dirtyFlags & 0x3L) != 0) {

// Replaces the watcher this adapter put on the EditText earlier, passing only the after-change
// callback.
TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)inputDataOnCommentChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, null);
this.sendButton.setOnClickListener(inputDataOnClickAndroidViewViewOnClickListener);
}
}
// Listener Stub Implementations
public static class InputCommentClickListener implements android.view.View.OnClickListener{
public WBYInputCommentActivity.InputCommentActions value;
public InputCommentClickListener setValue(WBYInputCommentActivity.InputCommentActions value) {
this.value = value;
// Returns null for null actions, so the button gets no listener rather than one that throws on
// click.
return value == null ? null : this;}
@Override
public void onClick(android.view.View arg0) {
this.value.onClick(arg0); 
}
}
public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
public WBYInputCommentActivity.InputCommentActions value;
public AfterTextChangedImpl setValue(WBYInputCommentActivity.InputCommentActions value) {
this.value = value;
return value == null ? null : this;}
@Override
public void afterTextChanged(android.text.Editable arg0) {
this.value.onCommentChanged(arg0); 
}
}
}
