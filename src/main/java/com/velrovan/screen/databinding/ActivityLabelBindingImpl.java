/*
 * Installs one LabelClickHandler as the click listener of both the back button and the confirm
 * text. The RecyclerView is located by id and is not touched by binding. setLabelData and
 * invalidateAll set dirty bits and request a rebind. executeBindings clears them and assigns a
 * single reused LabelClickListener to both views, or null when no handler is set.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrovan.screen.ac.WBYLabel;
import com.npsylx.idquk.R;

public class ActivityLabelBindingImpl extends ActivityLabelBinding  {

@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
public static final android.util.SparseIntArray sViewsWithIds;
static {
sIncludes = null;
sViewsWithIds = new android.util.SparseIntArray();
// Slot 3 is found by id. Slots 0 to 2, the root, back button and confirm text, come from binding
// tags, which gives four slots in all.
sViewsWithIds.put(R.id.label_rcv, 3);
}
// listeners
public LabelClickListener mLabelDataOnClickAndroidViewViewOnClickListener;
// dirty flag
public long mDirtyFlags = -1L;
// views
@NonNull
public final android.widget.LinearLayout mboundView0;

public ActivityLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
}
public ActivityLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0
, (android.widget.ImageView) bindings[1]
, (android.widget.TextView) bindings[2]
, (RecyclerView) bindings[3]
);
this.backButton.setTag(null);
this.confirmText.setTag(null);
this.mboundView0 = (android.widget.LinearLayout) bindings[0];
this.mboundView0.setTag(null);
setRootTag(root);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
        // 0x2 marks a full refresh and 0x1 a new handler; both fall under the 0x3 mask in
        // executeBindings.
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
// Accepts only variable id 7 and throws ClassCastException for a value of the wrong type; any
// other id returns false and changes nothing.
if (7 == variableId) {
setLabelData((WBYLabel.LabelClickHandler) variable);
}
else {
variableSet = false;
}
            return variableSet;
        }

@Override
public void setLabelData(@Nullable WBYLabel.LabelClickHandler LabelData) {
this.mLabelData = LabelData;
synchronized(this) {
mDirtyFlags |= 0x1L;
}
notifyPropertyChanged(7);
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
// Copying and then clearing inside the lock means a handler set during this pass still triggers
// another pass.
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
WBYLabel.LabelClickHandler labelData = mLabelData;
LabelClickListener labelDataOnClickAndroidViewViewOnClickListener = null;
if ((dirtyFlags & 0x3L) != 0) {
if (labelData != null) {
// read labelData::onClick
labelDataOnClickAndroidViewViewOnClickListener = (((mLabelDataOnClickAndroidViewViewOnClickListener == null) ? (mLabelDataOnClickAndroidViewViewOnClickListener = new LabelClickListener()) : mLabelDataOnClickAndroidViewViewOnClickListener).setValue(labelData));
}
}
if ((dirtyFlags & 0x3L) != 0) {

// Both views share one listener, so LabelClickHandler.onClick has to tell them apart by the View
// passed in.
this.backButton.setOnClickListener(labelDataOnClickAndroidViewViewOnClickListener);
this.confirmText.setOnClickListener(labelDataOnClickAndroidViewViewOnClickListener);
}
}
// Listener Stub Implementations
public static class LabelClickListener implements android.view.View.OnClickListener{
public WBYLabel.LabelClickHandler value;
public LabelClickListener setValue(WBYLabel.LabelClickHandler value) {
this.value = value;
// Returns null for a null handler, so no listener is installed rather than one that throws.
return value == null ? null : this;}
@Override
public void onClick(android.view.View arg0) {
this.value.onClick(arg0); 
}
}
}
