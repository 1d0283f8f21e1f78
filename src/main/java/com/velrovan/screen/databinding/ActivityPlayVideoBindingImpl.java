/*
 * Binds the video screen. It takes its child views by id and declares no variables, so a rebind
 * does nothing but clear pendingFlags. What it provides is the typed view references held by the
 * base class.
 */
package com.velrovan.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.jzvd.JzvdStd;

import com.npsylx.idquk.R;

public class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six ids occupy indices 1 through 6 of the seven-slot array; only the root, at index 0,
        // is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.video, 4);
        sViewsWithIds.put(R.id.like, 5);
        sViewsWithIds.put(R.id.comment, 6);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public long pendingFlags = -1L;

    public ActivityPlayVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 7, sIncludes, sViewsWithIds));
    }

    public ActivityPlayVideoBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] objects) {
        // Takes each view by index from the array that mapBindings filled using sViewsWithIds.
        // None of these views carries a binding tag, so only the root's tag is cleared.
        super(bindingComponent, rootView, 0, (LinearLayout) objects[2], (ImageView) objects[6], (ImageView) objects[5], (TextView) objects[3], (RelativeLayout) objects[1], (JzvdStd) objects[4]);
        rootLayout = (RelativeLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit meaning a full refresh; hasPendingBindings reports true until
            // executeBindings clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored and every id gets true.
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
