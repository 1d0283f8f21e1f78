/*
 * Abstract binding for the video-playing screen, holding the top bar views, a title, a like image
 * and a JzvdStd player; it has no bindable variables.
 */
package com.velrovan.screen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView like;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final JzvdStd video;

  @NonNull
  public final TextView title;

  /**
   * topLayout is received but stored in no field; the other five views are kept as public final
   * fields.
   */
  public ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout top, ImageView back, ImageView like, TextView title,
      RelativeLayout topLayout, JzvdStd video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.top = top;
    this.back = back;
    this.like = like;
    this.title = title;
    this.video = video;
  }

}
