/*
 * Binds the release screen. Clicks on the back button, submit layout and publish button go to the
 * handler's handleClick, and each edit of the content field goes to its limitContentLength. Two
 * small adapter objects hold the handler; each is created once and then rebound. In pendingFlags,
 * bit 1 marks a new handler and bit 2 a full refresh, and executeBindings reapplies all listeners
 * when either is set.
 */
package com.velrovan.screen.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.npsylx.idquk.R;

import com.velrovan.screen.ac.WBYRelease;

public class ActivityReleaseBindingImpl extends ActivityReleaseBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the title is found by id, at index 5; indices 0 through 4 are located by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;

    @Nullable
    public ReleaseClickListener clickListener;

    @Nullable
    public AfterTextChangedImpl textWatcher;

    public long pendingFlags = -1L;

    public ActivityReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 6, sIncludes, sViewsWithIds));
    }

    public ActivityReleaseBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] objects) {
        // Each view located by tag, indices 0 through 4, has its tag cleared below.
        super(bindingComponent, rootView, 0, (ImageView) objects[3], (LinearLayout) objects[1], (EditText) objects[4], (TextView) objects[2], (TextView) objects[5]);
        backButton.setTag(null);
        submitLayout.setTag(null);
        contentInput.setTag(null);
        rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        publishButton.setTag(null);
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
        if (6 == variableId) {
            setPost((WBYRelease.ReleaseClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPost(@Nullable WBYRelease.ReleaseClickHandler post) {
        this.mPost = post;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(6);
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
        WBYRelease.ReleaseClickHandler post = mPost;
        ReleaseClickListener clickListenerBind = null;
        // Mask 3: invalidateAll leaves 2 and setPost adds 1; since 2 & 3 = 2 and 1 & 3 = 1, both
        // paths rebuild the listeners.
        long dirtyFlagsAnded = dirtyFlags & 3L;
        AfterTextChangedImpl textWatcherBind = null;
        // Both adapters are bound only when the handler is non-null; otherwise both bind results
        // stay null.
        if ((dirtyFlagsAnded != 0L) && (post != null)) {
            if (clickListener == null) {
                clickListener = new ReleaseClickListener();
            }
            clickListenerBind = clickListener.bind(post);
            if (textWatcher == null) {
                textWatcher = new AfterTextChangedImpl();
            }
            textWatcherBind = textWatcher.bind(post);
        }
        if ((dirtyFlagsAnded) != 0L) {
            this.backButton.setOnClickListener(clickListenerBind);
            this.submitLayout.setOnClickListener(clickListenerBind);
            // Only the after-text callback is supplied. The adapter replaces the watcher it
            // attached on the previous pass, so rebinding does not stack watchers, and a null
            // callback leaves no watcher attached.
            TextViewBindingAdapter.setTextWatcher(this.contentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, textWatcherBind, (androidx.databinding.InverseBindingListener) null);
            this.publishButton.setOnClickListener(clickListenerBind);
        }
    }

    /**
     * bind returns null for a null handler, so a cleared handler produces no watcher.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {

        public WBYRelease.ReleaseClickHandler post;

        public AfterTextChangedImpl bind(WBYRelease.ReleaseClickHandler post) {
            this.post = post;
            return this.post == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Passes the field's live Editable, not a copy of its text.
            this.post.limitContentLength(s);
        }
    }

    /**
     * One instance serves all three click targets; handleClick receives the clicked view, which is
     * the only thing that tells the three sources apart.
     */
    public static class ReleaseClickListener implements View.OnClickListener {

        public WBYRelease.ReleaseClickHandler post;

        public ReleaseClickListener bind(WBYRelease.ReleaseClickHandler post) {
            this.post = post;
            return this.post == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.post.handleClick(view);
        }
    }
}
