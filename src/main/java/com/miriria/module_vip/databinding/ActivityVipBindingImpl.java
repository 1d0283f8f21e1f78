/*
 * Binds the VIP screen layout. The static id table maps five view ids to slots in a six-entry
 * array that mapBindings fills, with slot 0 being the root view, and the second constructor casts
 * those slots into the parent's view fields. There are no variables or observed fields, so the
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only tracks whether a
 * rebind is pending.
 */
package com.miriria.module_vip.databinding;

import com.miriria.module_vip.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;

public class ActivityVipBindingImpl extends ActivityVipBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Each value is the array slot the view lands in, and the casts in the constructor must
		// read the same indices: for example, slot 4 holds av_payJoinTitle and is cast to
		// TextView.
		sViewsWithIds.put(R.id.pay_type_ll, 1);
		sViewsWithIds.put(R.id.av_price_item_rv, 2);
		sViewsWithIds.put(R.id.mPayWayRv, 3);
		sViewsWithIds.put(R.id.av_payJoinTitle, 4);
		sViewsWithIds.put(R.id.openVipTv, 5);
	}

	// views
	@NonNull
	public final RelativeLayout rootContainer;

	/**
	 * Starts with every bit set, so a pending rebind is reported even before invalidateAll runs.
	 */
	public long mDirtyFlags = -1;

	public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	public ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
				, (RelativeLayout) bindings[1]
				, (TextView) bindings[4]
				, (RecyclerView) bindings[2]
				, (RecyclerView) bindings[3]
				, (RoundTextView) bindings[5]
		);
		this.rootContainer = (RelativeLayout) bindings[0];
		this.rootContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
				return false;
		}
	}

	/**
	 * Only clears the dirty flags; with no variables there is nothing to push into the views.
	 */
	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
		// batch finished
	}
}
