/*
 * Builds the encryption home binding from an inflated root that is a ScrollView. mapBindings
 * gathers the root and three id-bearing views into an array, and the second constructor casts them
 * into the parent's fields. The layout declares no variables or observable fields, so a rebind
 * applies nothing and only clears the dirty flag.
 */
package com.yy.encryt_media.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.encryt_media.R;

public class FragmentEncryptionHomeBindingImpl extends FragmentEncryptionHomeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers in the mapBindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.feh_Des_rl, 1);
        sViewsWithIds.put(R.id.feh_video, 2);
        sViewsWithIds.put(R.id.feh_pic, 3);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public FragmentEncryptionHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 4 covers the root plus the three mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentEncryptionHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order here: slot 3 (feh_pic) becomes fehPic and slot 2
        // (feh_video) becomes fehVideo.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // The root is cast to ScrollView, so the layout's outermost view must be one.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding as dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it keeps hasPendingBindings true until
                // executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Every flag bit starts set, so a new binding reports pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps no value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so this only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
