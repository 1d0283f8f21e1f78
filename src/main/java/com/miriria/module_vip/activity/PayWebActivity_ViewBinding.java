/*
 * Binds PayWebActivity's views. The constructor finds mWebView in the source view and stores it on
 * the target. unbind clears both that field and the held target.
 */
package com.miriria.module_vip.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miriria.module_vip.R;

public class PayWebActivity_ViewBinding implements Unbinder {
  public PayWebActivity target;

  @UiThread
  public PayWebActivity_ViewBinding(PayWebActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWebActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
