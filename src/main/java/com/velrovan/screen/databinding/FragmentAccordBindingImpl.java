/*
 * Carries out the data binding for the profile-card layout: it maps the inflated view tree into
 * numbered slots, tracks what needs rebinding in a bit set, and pushes one click handler into six
 * image buttons and three included layouts. Setters and change callbacks only set dirty bits and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock and
 * applies the handler when its bit or the full-invalidate bit is set. The included bindings are
 * invalidated, given the lifecycle owner and executed after this one, so they stay in step with
 * it.
 */
package com.velrovan.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.velrovan.screen.page.AccordFragment;
import com.npsylx.idquk.R;

public class FragmentAccordBindingImpl extends FragmentAccordBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nineteen slots in all; the view in slot 3 hosts the three includes, which land in slots
        // 8, 9 and 10 in the order of the layout names.
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(3,
                new String[] {"layout_user_info", "layout_interest_tags", "layout_life_image"},
                new int[] {8, 9, 10},
                new int[] {R.layout.layout_user_info, R.layout.layout_interest_tags, R.layout.layout_life_image});
        // Views found by id rather than by binding tag, each mapped to its slot from 11 to 18; the
        // constructor reads them back from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleRl, 11);
        sViewsWithIds.put(R.id.fl_banner, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.toHead, 14);
        sViewsWithIds.put(R.id.nick, 15);
        sViewsWithIds.put(R.id.sexLl, 16);
        sViewsWithIds.put(R.id.sex_img, 17);
        sViewsWithIds.put(R.id.age, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    /**
     * Created on the first bind with a non-null handler and reused afterwards, so rebinding swaps
     * its handler instead of allocating a new listener.
     */
    public ClickListener mHandlerClickAndroidViewViewOnClickListener;
    /* flag mapping
        flag 0 (0x1L): lifeImage
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): interestTags
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public FragmentAccordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 19 entries using the include and id
        // tables above, then passes it to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentAccordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2, matching the cases in
        // onFieldChange; every other argument is a slot cast to its view type.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.velrovan.screen.databinding.LayoutInterestTagsBinding) bindings[9]
            , (com.velrovan.screen.databinding.LayoutLifeImageBinding) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (com.velrovan.screen.powerrefresh.PowerRefreshLayout) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (com.velrovan.screen.databinding.LayoutUserInfoBinding) bindings[8]
            );
        // Clearing the binding tags left in the layout keeps the views from being read as bound
        // again later.
        this.bananaButton.setTag(null);
        this.gameIntroButton.setTag(null);
        this.giftButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.myHeadButton.setTag(null);
        this.sayHiButton.setTag(null);
        this.unlikeButton.setTag(null);
        setRootTag(root);
        // Ends construction by scheduling a first full bind, so handlers are applied even before
        // setHandler is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x10 falls inside the 0x18 mask, so the handler is
                // still reapplied on the next bind.
                mDirtyFlags = 0x10L;
        }
        // Invalidating the includes as well makes the whole card rebind, not just this layout.
        userInfo.invalidateAll();
        interestTags.invalidateAll();
        lifeImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or any included binding still has dirty state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userInfo.hasPendingBindings()) {
            return true;
        }
        if (interestTags.hasPendingBindings()) {
            return true;
        }
        if (lifeImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the handler; any other id is reported as not handled by returning
        // false.
        if (6 == variableId) {
            setHandler((AccordFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable AccordFragment.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 alone is enough to rewire every listener on the next executeBindings.
            mDirtyFlags |= 0x8L;
        }
        // Observers are told before the rebind is requested, both under id 6.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include receives the same owner so their observers follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        userInfo.setLifecycleOwner(lifecycleOwner);
        interestTags.setLifecycleOwner(lifecycleOwner);
        lifeImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping: 0 is the life-image include, 1 user info and 2
        // interest tags; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLifeImage((com.velrovan.screen.databinding.LayoutLifeImageBinding) object, fieldId);
            case 1 :
                return onChangeUserInfo((com.velrovan.screen.databinding.LayoutUserInfoBinding) object, fieldId);
            case 2 :
                return onChangeInterestTags((com.velrovan.screen.databinding.LayoutInterestTagsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLifeImage(com.velrovan.screen.databinding.LayoutLifeImageBinding LifeImage, int fieldId) {
        // fieldId 0 is the whole-object change id; it sets bit 0x1, which only makes the include
        // run again, since 0x1 & 0x18 is 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserInfo(com.velrovan.screen.databinding.LayoutUserInfoBinding UserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInterestTags(com.velrovan.screen.databinding.LayoutInterestTagsBinding InterestTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and zeroed together under the lock, so a change that arrives while
        // binding sets a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AccordFragment.ClickHandler handler = mHandler;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        // For example, right after construction the flags are 0x10, and 0x10 & 0x18 is 0x10, so
        // this branch runs; a user-info change gives 0x2 & 0x18 = 0 and skips it.
        if ((dirtyFlags & 0x18L) != 0) {
            if (handler != null) {
                // setValue returns null for a null handler, so a cleared handler leaves every
                // button without a listener.
                androidViewViewOnClickListener = ((mHandlerClickAndroidViewViewOnClickListener == null)
                        ? (mHandlerClickAndroidViewViewOnClickListener = new ClickListener())
                        : mHandlerClickAndroidViewViewOnClickListener).setValue(handler);
            }
        }

        // The same mask as above, so listeners and the include handlers are replaced only together
        // with the handler itself.
        if ((dirtyFlags & 0x18L) != 0) {
            this.bananaButton.setOnClickListener(androidViewViewOnClickListener);
            this.gameIntroButton.setOnClickListener(androidViewViewOnClickListener);
            this.giftButton.setOnClickListener(androidViewViewOnClickListener);
            this.interestTags.setHandler(handler);
            this.lifeImage.setHandler(handler);
            this.myHeadButton.setOnClickListener(androidViewViewOnClickListener);
            this.sayHiButton.setOnClickListener(androidViewViewOnClickListener);
            this.unlikeButton.setOnClickListener(androidViewViewOnClickListener);
            this.userInfo.setHandler(handler);
        }
        // The includes bind after this layout has handed them the handler.
        executeBindingsOn(userInfo);
        executeBindingsOn(interestTags);
        executeBindingsOn(lifeImage);
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        public AccordFragment.ClickHandler value;
        public ClickListener setValue(AccordFragment.ClickHandler value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to remove listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.handleClick(view);
        }
    }
}
