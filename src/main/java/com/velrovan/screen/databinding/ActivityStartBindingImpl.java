/*
 * Concrete binding for the splash layout. The static table maps each view id to a slot,
 * mapBindings fills the array, and the constructor passes the typed views up and keeps the root
 * FrameLayout. Because nothing is bound, pendingFlags only says whether a pass is scheduled.
 */
package com.velrovan.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.npsylx.idquk.R;

/**
 * Nothing is bound here. A pass only clears the single pending flag.
 */
public class ActivityStartBindingImpl extends ActivityStartBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the two ids take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adImage, 1);
        sViewsWithIds.put(R.id.countdownText, 2);
    }

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Starts as -1, with all bits set, until the constructor's invalidateAll sets it to 1.
     */
    public long pendingFlags = -1L;

    public ActivityStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // 3 slots: the root plus the two ids.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds));
    }

    public ActivityStartBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] objects) {
        super(bindingComponent, rootView, 0, (ImageView) objects[1], (TextView) objects[2]);
        // Clearing the root's tag drops the marker that mapBindings read while filling the slots.
        rootLayout = (FrameLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending; executeBindings resets it to 0.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}
