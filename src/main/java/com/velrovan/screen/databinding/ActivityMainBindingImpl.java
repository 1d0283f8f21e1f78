/*
 * Binds the main screen. It fetches the navigation bar by id, clears the root's tag and marks
 * itself dirty once. With no variables or observed fields, executeBindings only resets
 * pendingFlags, so after each pass hasPendingBindings stays false until invalidateAll runs again.
 */
package com.velrovan.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.next.easynavigation.view.EasyNavigationBar;
import com.npsylx.idquk.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The bar sits at index 1 of the two-slot array; the root, at index 0, is found by its
        // tag.
        sViewsWithIds.put(R.id.bar, 1);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long pendingFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, sIncludes, sViewsWithIds));
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] objects) {
        super(bindingComponent, rootView, 0, (EasyNavigationBar) objects[1]);
        rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared here, so nothing is stored and every id gets true.
     */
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
        // There are no views to update, so clearing the flags is all a rebind does.
        synchronized (this) {
            pendingFlags = 0L;
        }
    }
}
