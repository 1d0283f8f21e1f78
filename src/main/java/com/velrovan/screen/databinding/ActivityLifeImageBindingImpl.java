/*
 * Binds the life-image screen. It takes its views from the inflated root, keeps dirty bits in
 * pendingFlags, and in executeBindings attaches a reusable click listener that forwards container
 * clicks to the bound handler. The setter and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears those bits under the lock before applying them. Bit 1 means the
 * handler changed, and bit 2 means a full refresh.
 */
package com.velrovan.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.velrovan.screen.ac.WBYLifeImage;
import com.npsylx.idquk.R;

public class ActivityLifeImageBindingImpl extends ActivityLifeImageBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the RecyclerView is found by id, at index 2 of the three-slot array; the root and
        // the container, at indices 0 and 1, are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.life_image_rcv, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;

    @Nullable
    public LifeImageClickListener clickListener;

    /**
     * Every bit is set at first; the constructor's invalidateAll then narrows the value to 2.
     */
    public long pendingFlags = -1L;

    public ActivityLifeImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds));
    }

    public ActivityLifeImageBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] objects) {
        super(bindingComponent, rootView, 0, (LinearLayout) objects[1], (RecyclerView) objects[2]);
        // Clears the tag that mapBindings used to find this view.
        lifeImageContainer.setTag(null);
        rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2L;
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
        boolean variableSet = true;
        if (14 == variableId) {
            setLifeImage((WBYLifeImage.LifeImageClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifeImage(@Nullable WBYLifeImage.LifeImageClickHandler lifeImage) {
        this.mLifeImage = lifeImage;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        WBYLifeImage.LifeImageClickHandler lifeImage = mLifeImage;
        LifeImageClickListener clickListenerBind = null;
        // Mask 3 covers both bits: invalidateAll leaves 2, and 2 & 3 = 2; setLifeImage adds 1, and
        // 1 & 3 = 1. Either path reapplies the listener.
        long dirtyFlagsAnded = dirtyFlags & 3L;
        if ((dirtyFlagsAnded != 0L) && (lifeImage != null)) {
            if (clickListener == null) {
                clickListener = new LifeImageClickListener();
            }
            clickListenerBind = clickListener.bind(lifeImage);
        }
        // With a null handler, clickListenerBind stays null, so the container's previous listener
        // is removed.
        if ((dirtyFlagsAnded) != 0L) {
            this.lifeImageContainer.setOnClickListener(clickListenerBind);
        }
    }

    /**
     * One instance is kept in clickListener and rebound to the current handler, so a rebind does
     * not allocate a new listener.
     */
    public static class LifeImageClickListener implements View.OnClickListener {

        public WBYLifeImage.LifeImageClickHandler lifeImage;

        public LifeImageClickListener bind(WBYLifeImage.LifeImageClickHandler lifeImage) {
            this.lifeImage = lifeImage;
            return this.lifeImage == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.lifeImage.onClick(v);
        }
    }
}
