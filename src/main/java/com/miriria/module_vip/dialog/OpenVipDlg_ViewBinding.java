/*
 * Connects OpenVipDlg to its views. The constructor looks up each required view by id, stores it
 * in the dialog's fields, and routes clicks on pay_type_ll, close and open_vip to onViewClicked.
 * unbind reverses this by clearing the fields and listeners, and it may run only once.
 */
package com.miriria.module_vip.dialog;

import com.miriria.module_vip.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;


public class OpenVipDlg_ViewBinding implements Unbinder {
	public OpenVipDlg target;

	/**
	 * The click targets are kept so that unbind can detach their listeners.
	 */
	public View view2767;
	public View view2460;
	public View view2747;

	@UiThread
	public OpenVipDlg_ViewBinding(OpenVipDlg target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType fails with the quoted description if the id is absent or the view
		// has another type, so whichever layout the dialog sets must contain every id listed here.
		target.priceRCV = Utils.findRequiredViewAsType(source, R.id.priceRCV, "field 'priceRCV'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.pay_type_ll, "field 'payTypeLl' and method 'onViewClicked'");
		target.payTypeLl = Utils.castView(view, R.id.pay_type_ll, "field 'payTypeLl'", RelativeLayout.class);
		view2767 = view;
		// The debouncing listener drops a click that follows another too quickly, so a rapid
		// double tap reaches onViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
		target.mPayWayIv = Utils.findRequiredViewAsType(source, R.id.mPayWayIv, "field 'mPayWayIv'", ImageView.class);
		target.mPayWayRv = Utils.findRequiredViewAsType(source, R.id.mPayWayRv, "field 'mPayWayRv'", RecyclerView.class);
		target.payJoinTitle = Utils.findRequiredViewAsType(source, R.id.av_payJoinTitle, "field 'payJoinTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
		view2460 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.open_vip, "method 'onViewClicked'");
		view2747 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		OpenVipDlg target = this.target;
		// A second unbind throws, because the first one cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.priceRCV = null;
		target.payTypeLl = null;
		target.payType = null;
		target.mPayWayIv = null;
		target.mPayWayRv = null;
		target.payJoinTitle = null;

		view2767.setOnClickListener(null);
		view2767 = null;
		view2460.setOnClickListener(null);
		view2460 = null;
		view2747.setOnClickListener(null);
		view2747 = null;
	}
}
