/*
 * Holds typed references to the VIP screen's views, so callers reach them without lookups; a
 * subclass supplies the views and the base binding state through the constructor.
 */
package com.miriria.module_vip.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;

public abstract class ActivityVipBinding extends ViewDataBinding {

	@NonNull
	public final TextView payJoinTitle;
	@NonNull
	public final RelativeLayout payTypeLl;
	@NonNull
	public final RecyclerView priceRv;
	@NonNull
	public final RecyclerView payWayRv;
	@NonNull
	public final RoundTextView openVipTv;

	/**
	 * Views arrive in the order payTypeLl, payJoinTitle, priceRv, payWayRv, openVipTv, which
	 * differs from the field order, so a subclass must pass them in exactly this order.
	 */
	public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RelativeLayout payTypeLl,
			TextView payJoinTitle,
			RecyclerView priceRv,
			RecyclerView payWayRv,
			RoundTextView openVipTv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.payJoinTitle = payJoinTitle;
		this.payTypeLl = payTypeLl;
		this.priceRv = priceRv;
		this.payWayRv = payWayRv;
		this.openVipTv = openVipTv;
	}
}
