/*
 * Declares the binding for a text screen with three views: a back container, a title and a web
 * view. They are final fields set once by the constructor, which also passes the root up to
 * ViewDataBinding.
 */
package com.yy.base.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  public ActivityTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, TextView title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
    this.webView = webView;
  }
}
