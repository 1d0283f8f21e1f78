/*
 * Concrete binding for a layout that has views but no binding expressions or variables. The
 * constructor maps the root and three views found by id into a four-slot array and casts them into
 * the base fields. It then marks the binding dirty. executeBindings only clears that flag, so a
 * rebind pass changes nothing on screen.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.npsylx.idquk.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding  {

@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
public static final android.util.SparseIntArray sViewsWithIds;
static {
sIncludes = null;
// Slots 1 to 3 are assigned by id here and slot 0 holds the root LinearLayout, so mapBindings
// fills an array of size 4.
sViewsWithIds = new android.util.SparseIntArray();
sViewsWithIds.put(R.id.close, 1);
sViewsWithIds.put(R.id.commentRCV, 2);
sViewsWithIds.put(R.id.comment, 3);
}
// dirty flag
public long mDirtyFlags = -1L;
// views
@NonNull
public final android.widget.LinearLayout mboundView0;

public ActivityCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
}
public ActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0
, (android.widget.ImageView) bindings[1]
, (android.widget.TextView) bindings[3]
, (RecyclerView) bindings[2]
);
this.mboundView0 = (android.widget.LinearLayout) bindings[0];
this.mboundView0.setTag(null);
setRootTag(root);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings resets the
        // flag to 0.
        mDirtyFlags = 0x1L;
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
        return variableSet;
    }

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
return false;
}



@Override
public void executeBindings() {
synchronized(this) {
// No views depend on data, so a pass only resets the flag.
mDirtyFlags = 0;
}
}
}
