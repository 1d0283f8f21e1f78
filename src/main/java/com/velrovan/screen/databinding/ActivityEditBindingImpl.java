/*
 * Binds a single click handler to eleven views of the edit layout. The constructor collects
 * twenty-two views into slots and clears the binding tags on the root, the back button and the ten
 * rows, then calls invalidateAll. setClickHandler and invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears the flags and wraps the handler in
 * one reused OnClickListenerImpl. It assigns that listener to the back button and every row, or
 * assigns null when there is no handler.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.npsylx.idquk.R;

public class ActivityEditBindingImpl extends ActivityEditBinding  {

@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
public static final android.util.SparseIntArray sViewsWithIds;
static {
sIncludes = null;
// These views have no expressions and are located by id: headPhoto takes slot 12 and the nine text
// views take slots 13 to 21. Slots 0 to 11, the root, back button and rows, come from binding
// tags, which gives 22 slots in all.
sViewsWithIds = new android.util.SparseIntArray();
sViewsWithIds.put(R.id.headPhoto, 12);
sViewsWithIds.put(R.id.nick, 13);
sViewsWithIds.put(R.id.sex, 14);
sViewsWithIds.put(R.id.birth, 15);
sViewsWithIds.put(R.id.job, 16);
sViewsWithIds.put(R.id.education, 17);
sViewsWithIds.put(R.id.city, 18);
sViewsWithIds.put(R.id.home, 19);
sViewsWithIds.put(R.id.height, 20);
sViewsWithIds.put(R.id.socialWill, 21);
}
// listeners
public OnClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;
// dirty flag
public long mDirtyFlags = -1L;
// views
@NonNull
public final android.widget.LinearLayout mboundView0;

public ActivityEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
}
public ActivityEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0
, (android.widget.ImageView) bindings[1]
, (android.widget.TextView) bindings[15]
, (android.widget.RelativeLayout) bindings[5]
, (android.widget.TextView) bindings[18]
, (android.widget.RelativeLayout) bindings[8]
, (android.widget.TextView) bindings[17]
, (android.widget.RelativeLayout) bindings[7]
, (android.widget.ImageView) bindings[12]
, (android.widget.RelativeLayout) bindings[2]
, (android.widget.TextView) bindings[20]
, (android.widget.RelativeLayout) bindings[10]
, (android.widget.TextView) bindings[19]
, (android.widget.RelativeLayout) bindings[9]
, (android.widget.TextView) bindings[16]
, (android.widget.RelativeLayout) bindings[6]
, (android.widget.TextView) bindings[13]
, (android.widget.RelativeLayout) bindings[3]
, (android.widget.TextView) bindings[14]
, (android.widget.RelativeLayout) bindings[4]
, (android.widget.TextView) bindings[21]
, (android.widget.RelativeLayout) bindings[11]
);
this.backButton.setTag(null);
this.cityRow.setTag(null);
this.educationRow.setTag(null);
this.headPhotoRow.setTag(null);
this.heightRow.setTag(null);
this.homeRow.setTag(null);
this.jobRow.setTag(null);
this.mboundView0 = (android.widget.LinearLayout) bindings[0];
this.mboundView0.setTag(null);
this.nickRow.setTag(null);
this.sexRow.setTag(null);
this.socialWillRow.setTag(null);
this.birthRow.setTag(null);
setRootTag(root);
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
        // Bit 0x2 means a full refresh and bit 0x1 is set by setClickHandler. executeBindings
        // tests the mask 0x3, so either bit alone rewires every listener.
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
// Only variable id 4 is accepted and cast to the click handler type; a value of another type
// throws ClassCastException. Any other id leaves state untouched and returns false.
if (4 == variableId) {
setClickHandler((com.velrovan.screen.ac.WBYEdit.EditClickHandler) variable);
}
else {
variableSet = false;
}
            return variableSet;
        }

@Override
public void setClickHandler(@Nullable com.velrovan.screen.ac.WBYEdit.EditClickHandler ClickHandler) {
this.mClickHandler = ClickHandler;
synchronized(this) {
mDirtyFlags |= 0x1L;
}
// Observers of property 4 are told before the rebind is requested; the view listeners change only
// in the later executeBindings pass.
notifyPropertyChanged(4);
super.requestRebind();
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
return false;
}



@Override
public void executeBindings() {
long dirtyFlags = 0;
// Flags are copied and zeroed under the lock, so a setter that runs during this pass sets a fresh
// bit and triggers another pass instead of being lost.
synchronized(this) {
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
com.velrovan.screen.ac.WBYEdit.EditClickHandler clickHandler = mClickHandler;
OnClickListenerImpl clickHandlerOnClickAndroidViewViewOnClickListener = null;
// Example: after setClickHandler alone the flags are 0x1, and 0x1 & 0x3 = 1, so the listener is
// rebuilt. The 0x2 left by invalidateAll also passes this test.
if ((dirtyFlags & 0x3L) != 0) {
// The OnClickListenerImpl instance is created once and pointed at the current handler again on
// each later pass.
if (clickHandler != null) {
// read clickHandler::onClick
clickHandlerOnClickAndroidViewViewOnClickListener = (((mClickHandlerOnClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickAndroidViewViewOnClickListener).setValue(clickHandler));
}
}
if ((dirtyFlags & 0x3L) != 0) {
// With a null handler the listener variable stays null, which removes the click listeners from all
// eleven views.
this.backButton.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
this.cityRow.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
this.educationRow.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
this.headPhotoRow.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
this.heightRow.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
this.homeRow.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
this.jobRow.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
this.nickRow.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
this.sexRow.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
this.socialWillRow.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
this.birthRow.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
}
}
// Listener Stub Implementations
public static class OnClickListenerImpl implements android.view.View.OnClickListener {
public com.velrovan.screen.ac.WBYEdit.EditClickHandler value;
public OnClickListenerImpl setValue(com.velrovan.screen.ac.WBYEdit.EditClickHandler value) {
this.value = value;
// Returns null for a null handler so callers install no listener, rather than one whose onClick
// would throw.
return value == null ? null : this;}
@Override
public void onClick(android.view.View arg0) {
// Forwards the clicked view, so the handler must tell the back button and the rows apart by this
// argument.
this.value.onClick(arg0); 
}
}

}
