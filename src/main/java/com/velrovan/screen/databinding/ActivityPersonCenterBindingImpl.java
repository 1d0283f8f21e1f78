/*
 * Binds the person-center screen, wiring one click handler to five views and to two included
 * header bindings. pendingFlags uses four bits: 1 and 2 when the VIP or non-VIP child reports that
 * field 0 changed, 4 when setUserInfo runs, and 8 for a full refresh. executeBindings reapplies
 * the listeners and the handler only for bits 4 or 8, but it runs both children's bindings on
 * every pass. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to both
 * children.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velrovan.screen.ac.WBYPersonCenter;
import com.npsylx.idquk.R;

public class ActivityPersonCenterBindingImpl extends ActivityPersonCenterBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The array has nineteen slots. View index 1 contains the two includes, which land at
        // indices 7 and 8; ids fill indices 9 through 18, and indices 0 through 6 are found by
        // tag.
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"layout_person_center_user_info_vip", "layout_person_center_user_info_no_vip"}, new int[]{7, 8}, new int[]{R.layout.layout_person_center_user_info_vip, R.layout.layout_person_center_user_info_no_vip});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nick, 9);
        sViewsWithIds.put(R.id.sexLl, 10);
        sViewsWithIds.put(R.id.sex_img, 11);
        sViewsWithIds.put(R.id.age, 12);
        sViewsWithIds.put(R.id.label_rcv, 13);
        sViewsWithIds.put(R.id.life_img_rcv, 14);
        sViewsWithIds.put(R.id.top_bg, 15);
        sViewsWithIds.put(R.id.top_bg_headPhoto, 16);
        sViewsWithIds.put(R.id.top_bar, 17);
        sViewsWithIds.put(R.id.headPhoto, 18);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @Nullable
    public PersonCenterClickListener clickListener;

    /**
     * Every bit is set until the constructor's invalidateAll writes 8.
     */
    public long pendingFlags = -1L;

    public ActivityPersonCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 19, sIncludes, sViewsWithIds));
    }

    public ActivityPersonCenterBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] objects) {
        // Passes 2 as the local field count, for the two included bindings that onFieldChange
        // handles as fields 0 and 1. The array entries are taken out of index order to match the
        // parent's parameter list.
        super(bindingComponent, rootView, 2, (TextView) objects[12], (LinearLayout) objects[5], (LayoutPersonCenterUserInfoNoVipBinding) objects[8], (LayoutPersonCenterUserInfoVipBinding) objects[7], (TextView) objects[2], (ImageView) objects[18], (TextView) objects[3], (RecyclerView) objects[13], (TextView) objects[4], (RecyclerView) objects[14], (TextView) objects[9], (LinearLayout) objects[6], (ImageView) objects[11], (LinearLayout) objects[10], (RelativeLayout) objects[17], (RelativeLayout) objects[15], (ImageView) objects[16]);
        // The views found by tag, indices 0 through 6, have that tag cleared here.
        this.optionLayout.setTag(null);
        this.fansText.setTag(null);
        this.followText.setTag(null);
        this.labelText.setTag(null);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) objects[1];
        this.contentLayout.setTag(null);
        this.settingLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 8L;
        }
        // The children are invalidated too, so a full refresh reaches the included layouts.
        userInfoVip.invalidateAll();
        userInfoNoVip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        // Reports pending work if either child has any, even when this binding's own flags are
        // clear.
        if (userInfoVip.hasPendingBindings()) {
            return true;
        }
        if (userInfoNoVip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setUserInfo((WBYPersonCenter.PersonCenterClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable WBYPersonCenter.PersonCenterClickHandler userInfo) {
        this.mUserInfo = userInfo;
        synchronized (this) {
            pendingFlags |= 4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Passes the same owner on to both included bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userInfoVip.setLifecycleOwner(lifecycleOwner);
        userInfoNoVip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is handled as the VIP binding and field 1 as the non-VIP binding; any other id
        // returns false.
        switch (localFieldId) {

            case 0:
                return onVipInfoChanged((LayoutPersonCenterUserInfoVipBinding) object, fieldId);
            case 1:
                return onNoVipInfoChanged((LayoutPersonCenterUserInfoNoVipBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onVipInfoChanged(LayoutPersonCenterUserInfoVipBinding userInfoVip, int fieldId) {
        // Only field id 0 counts. Bit 1 does not pass the mask of 12 in executeBindings, so the
        // listeners are left alone and only executeBindingsOn refreshes the child.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onNoVipInfoChanged(LayoutPersonCenterUserInfoNoVipBinding userInfoNoVip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        WBYPersonCenter.PersonCenterClickHandler userInfo = mUserInfo;
        PersonCenterClickListener clickListenerBind = null;
        // 12 is bits 4 and 8. For example, setUserInfo leaves flags at 4, and 4 & 12 = 4, so the
        // views and children get the handler; a child change alone gives 1 & 12 = 0.
        long dirtyFlagsAnded = dirtyFlags & 12L;
        if ((dirtyFlagsAnded != 0L) && (userInfo != null)) {
            if (clickListener == null) {
                clickListener = new PersonCenterClickListener();
            }
            clickListenerBind = clickListener.bind(userInfo);
        }
        // With a null handler, every listener here becomes null and both children receive null.
        if ((dirtyFlagsAnded) != 0L) {
            this.optionLayout.setOnClickListener(clickListenerBind);
            this.userInfoNoVip.setUserInfo(userInfo);
            this.userInfoVip.setUserInfo(userInfo);
            this.fansText.setOnClickListener(clickListenerBind);
            this.followText.setOnClickListener(clickListenerBind);
            this.labelText.setOnClickListener(clickListenerBind);
            this.settingLayout.setOnClickListener(clickListenerBind);
        }
        // These calls run even when none of this binding's flags was set, so changes inside the
        // children are applied on every pass.
        executeBindingsOn(userInfoVip);
        executeBindingsOn(userInfoNoVip);
    }

    /**
     * Reused across passes through clickListener. bind swaps in the current handler, and onClick
     * forwards the clicked view to onViewClick.
     */
    public static class PersonCenterClickListener implements View.OnClickListener {

        public WBYPersonCenter.PersonCenterClickHandler userInfo;

        public PersonCenterClickListener bind(WBYPersonCenter.PersonCenterClickHandler userInfo) {
            this.userInfo = userInfo;
            return this.userInfo == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            userInfo.onViewClick(view);
        }
    }
}
