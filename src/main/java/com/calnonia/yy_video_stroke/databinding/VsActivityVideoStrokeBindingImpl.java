package com.calnonia.yy_video_stroke.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calnonia.yy_video_stroke.R;

/**
 * Generated-style binding of vs_activity_video_stroke. Its handler gets the clicks and text changes of the views that report to it.
 */
public class VsActivityVideoStrokeBindingImpl extends VsActivityVideoStrokeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.videoPlayer, 1);
    sViewsWithIds.put(R.id.colorList, 2);
    sViewsWithIds.put(R.id.coverView, 3);
    sViewsWithIds.put(R.id.shareButton, 4);
    sViewsWithIds.put(R.id.back, 5);
    sViewsWithIds.put(R.id.confirm, 6);
    sViewsWithIds.put(R.id.colorBtn, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.view.View backView;
  @NonNull
  private final android.view.View confirmView;
  @NonNull
  private final android.view.View colorBtnView;

  private OnClickListenerImpl mClickListener;

  private long mDirtyFlags = -1L;

  public VsActivityVideoStrokeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private VsActivityVideoStrokeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.backView = (android.view.View) bindings[5];
    this.confirmView = (android.view.View) bindings[6];
    this.colorBtnView = (android.view.View) bindings[7];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    if (1 == variableId) {
      setVsHandler((com.calnonia.yy_video_stroke.activity.VideoStrokeActivity.ClickHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVsHandler(@Nullable com.calnonia.yy_video_stroke.activity.VideoStrokeActivity.ClickHandler vsHandler) {
    this.mVsHandler = vsHandler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calnonia.yy_video_stroke.activity.VideoStrokeActivity.ClickHandler vsHandler = mVsHandler;
    OnClickListenerImpl clickListener = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (vsHandler != null) {
        clickListener = (mClickListener == null ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(vsHandler);
      }
      this.backView.setOnClickListener(clickListener);
      this.confirmView.setOnClickListener(clickListener);
      this.colorBtnView.setOnClickListener(clickListener);
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.calnonia.yy_video_stroke.activity.VideoStrokeActivity.ClickHandler value;

    public OnClickListenerImpl setValue(com.calnonia.yy_video_stroke.activity.VideoStrokeActivity.ClickHandler value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onClick2(arg0);
    }
  }
}
