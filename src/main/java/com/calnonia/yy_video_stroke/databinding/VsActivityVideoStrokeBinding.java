package com.calnonia.yy_video_stroke.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The border screen: the player, the colour list and the frame; its buttons report to its handler.
 */
public abstract class VsActivityVideoStrokeBinding extends ViewDataBinding {

  @Bindable
  public com.calnonia.yy_video_stroke.activity.VideoStrokeActivity.ClickHandler mVsHandler;

  @NonNull
  public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView colorList;

  @NonNull
  public final android.widget.ImageView coverView;

  @NonNull
  public final android.widget.LinearLayout shareButton;

  protected VsActivityVideoStrokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer,
      androidx.recyclerview.widget.RecyclerView colorList,
      android.widget.ImageView coverView,
      android.widget.LinearLayout shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
    this.colorList = colorList;
    this.coverView = coverView;
    this.shareButton = shareButton;
  }

  public abstract void setVsHandler(@Nullable com.calnonia.yy_video_stroke.activity.VideoStrokeActivity.ClickHandler vsHandler);
}
