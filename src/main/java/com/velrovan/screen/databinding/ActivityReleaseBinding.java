/*
 * Abstract binding for the post-publishing screen. It holds the back and publish controls, a
 * submit layout, a content EditText and a title, plus one bindable handler that the concrete
 * subclass installs, through setPost, as click listener and text watcher.
 */
package com.velrovan.screen.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velrovan.screen.ac.WBYRelease;

public abstract class ActivityReleaseBinding extends ViewDataBinding {
  /**
   * Read in executeBindings to build the click listener and the after-text watcher; written
   * through setPost.
   */
  @Bindable
  public WBYRelease.ReleaseClickHandler mPost;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView publishButton;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field order, and the subclass follows the parameter order
   * when it casts array entries.
   */
  public ActivityReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout submitLayout, EditText contentInput, TextView publishButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.submitLayout = submitLayout;
    this.contentInput = contentInput;
    this.publishButton = publishButton;
    this.titleText = titleText;
  }

  public abstract void setPost(@Nullable WBYRelease.ReleaseClickHandler post);
}
