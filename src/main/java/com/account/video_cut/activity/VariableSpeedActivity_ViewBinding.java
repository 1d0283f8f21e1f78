/*
 * Binds the video view, progress text, seek bar and play icon of VariableSpeedActivity by id, and
 * routes clicks on the play, back and next views to its onClick. The three clicked views are kept
 * in fields so unbind can remove their listeners after it nulls the activity's view fields. unbind
 * may run once; a second call throws.
 */
package com.account.video_cut.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.account.video_cut.R;
import com.xw.repo.BubbleSeekBar;

public class VariableSpeedActivity_ViewBinding implements Unbinder {
  public VariableSpeedActivity target;

  public View playView;

  public View backView;

  public View nextView;

  @UiThread
  public VariableSpeedActivity_ViewBinding(final VariableSpeedActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.avs_video, "field 'mVideoView'", VideoView.class);
    target.vstvProgress = Utils.findRequiredViewAsType(source, R.id.vstv_progress, "field 'vstvProgress'", TextView.class);
    target.avsSeekBar = Utils.findRequiredViewAsType(source, R.id.avs_seekBar, "field 'avsSeekBar'", BubbleSeekBar.class);
    // The play view serves as both a field and a click source, so it is found once and then cast,
    // and the message names both uses if the lookup fails.
    view = Utils.findRequiredView(source, R.id.avs_play, "field 'avsPlay' and method 'onClick'");
    target.avsPlay = Utils.castView(view, R.id.avs_play, "field 'avsPlay'", ImageView.class);
    playView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onClick; the
    // next button is also filtered by ClickUtil inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.avs_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.avs_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VariableSpeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.vstvProgress = null;
    target.avsSeekBar = null;
    target.avsPlay = null;

    // Clearing the listeners drops the references that these click handlers keep to the activity.
    playView.setOnClickListener(null);
    playView = null;
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
