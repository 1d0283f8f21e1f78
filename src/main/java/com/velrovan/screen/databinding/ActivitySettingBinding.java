/*
 * Abstract binding for the settings screen. It holds the header, cache, about, feedback and
 * privacy rows, a logout layout and a version label, plus one bindable handler of type
 * WBYSetting.ClickHandler that subclasses set through setSetting.
 */
package com.velrovan.screen.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velrovan.screen.ac.WBYSetting;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @Bindable
  public WBYSetting.ClickHandler mSetting;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final RelativeLayout cacheLayout;

  @NonNull
  public final RelativeLayout feedbackLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final RelativeLayout privacyLayout;

  @NonNull
  public final TextView versionText;

  /**
   * rootLayout is a parameter but is not stored, unlike the seven other views.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, LinearLayout logoutLayout, TextView versionText,
      RelativeLayout cacheLayout, RelativeLayout aboutLayout, RelativeLayout feedbackLayout,
      RelativeLayout privacyLayout, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.logoutLayout = logoutLayout;
    this.versionText = versionText;
    this.cacheLayout = cacheLayout;
    this.aboutLayout = aboutLayout;
    this.feedbackLayout = feedbackLayout;
    this.privacyLayout = privacyLayout;
  }

  public abstract void setSetting(@Nullable WBYSetting.ClickHandler setting);
}
