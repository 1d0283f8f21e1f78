/*
 * Connects the views of a FinallyResultActivity layout to the activity's fields and routes clicks
 * to its onClick. The constructor looks up each required view, assigns the three fields, and
 * attaches a debouncing listener to the four clickable views, keeping a reference to each one.
 * unbind reverses this: it nulls the activity's fields, removes each listener, and drops the
 * stored views. It is allowed to run only once.
 */
package com.velrovan.screen.ac;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.npsylx.idquk.R;

public class FinallyResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so that a second unbind can be detected.
   */
  public FinallyResultActivity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners later.
   */
  public View playView;

  public View backView;

  public View toHomeView;

  public View saveView;

  @UiThread
  public FinallyResultActivity_ViewBinding(final FinallyResultActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.afrVideoView = Utils.findRequiredViewAsType(source,R.id.afr_videoView,"field 'afrVideoView'",VideoView.class);
    // afr_player is used twice, as the afrPlayer field and as a click source, which is why its
    // description names both.
    view = Utils.findRequiredView(source,R.id.afr_player,"field 'afrPlayer' and method 'onClick'");
    target.afrPlayer = Utils.castView(view,R.id.afr_player,"field 'afrPlayer'",ImageView.class);
    playView=view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled a
    // posted reset, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
     target.afrProgress= Utils.findRequiredViewAsType(source,R.id.afr_progress, "field 'afrProgress'",TextView.class);
    view = Utils.findRequiredView(source,R.id.afr_back,"method 'onClick'");
    backView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.afr_to_home, "method 'onClick'");
    toHomeView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source,R.id.afr_save, "method 'onClick'");
    saveView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinallyResultActivity target = this.target;
    // Calling unbind a second time fails here, because target was already cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.afrVideoView = null;
    target.afrPlayer = null;
    target.afrProgress = null;

    // The listeners are removed before each view reference is dropped, so the views stop calling
    // back into the activity.
    playView.setOnClickListener(null);
    playView = null;
    backView.setOnClickListener(null);
    backView=null;
    toHomeView.setOnClickListener(null);
    toHomeView=null;
    saveView.setOnClickListener(null);
    saveView=null;
  }
}
