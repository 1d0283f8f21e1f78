/*
 * Binder for KeyboardView. Its constructor looks up the four indicator images and the indicator
 * row by id and writes them into the target's fields. It then finds each of the twelve keys and
 * gives each one a click listener that forwards to onViewClicked. The key views are kept in fields
 * so that unbind can detach those listeners later. unbind works once only: it clears the target
 * reference first, then nulls the target's view fields and detaches every listener, so a second
 * call throws.
 */
package com.yy.encryt_media.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.encryt_media.R;

public class KeyboardView_ViewBinding implements Unbinder {
  /**
   * The bound view. It becomes null after unbind, which is how a repeated unbind is detected.
   */
  public KeyboardView target;

  /**
   * Each key view is held from binding until unbind, which needs it to remove that key's click
   * listener.
   */
  public View viewInputOne;

  public View viewInputTwo;

  public View viewInputThree;

  public View viewInputFour;

  public View viewInputFive;

  public View viewInputSix;

  public View viewInputSeven;

  public View viewInputEight;

  public View viewInputNine;

  public View viewInputDelete;

  public View viewInputZero;

  public View viewInputOk;

  @UiThread
  public KeyboardView_ViewBinding(final KeyboardView target, View source) {
    this.target = target;

    View view;
    // Each lookup fails, with the quoted field name in its error, when the id is missing or has
    // another view type, so a layout change shows up at bind time rather than as a null later.
    target.pwIvOne = Utils.findRequiredViewAsType(source, R.id.pw_iv_one, "field 'pwIvOne'", ImageView.class);
    target.pwIvTwo = Utils.findRequiredViewAsType(source, R.id.pw_iv_two, "field 'pwIvTwo'", ImageView.class);
    target.pwIvThree = Utils.findRequiredViewAsType(source, R.id.pw_iv_three, "field 'pwIvThree'", ImageView.class);
    target.pwIvFour = Utils.findRequiredViewAsType(source, R.id.pw_iv_four, "field 'pwIvFour'", ImageView.class);
    target.pwLlList = Utils.findRequiredViewAsType(source, R.id.pw_ll_list, "field 'pwLlList'", LinearLayout.class);
    // The same local variable is reused for every key: look the key up, keep it in its field, then
    // attach its listener.
    view = Utils.findRequiredView(source, R.id.input_iv_one, "method 'onViewClicked'");
    viewInputOne = view;
    // The debouncing listener lets only one of a burst of clicks arriving together reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every key calls the same handler with its own view; onViewClicked tells the keys apart
        // by view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_iv_two, "method 'onViewClicked'");
    viewInputTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_iv_three, "method 'onViewClicked'");
    viewInputThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_iv_four, "method 'onViewClicked'");
    viewInputFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_iv_five, "method 'onViewClicked'");
    viewInputFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_iv_six, "method 'onViewClicked'");
    viewInputSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_iv_seven, "method 'onViewClicked'");
    viewInputSeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_iv_eight, "method 'onViewClicked'");
    viewInputEight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_iv_nine, "method 'onViewClicked'");
    viewInputNine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Delete and OK share the handler too; their branches in onViewClicked return before the digit
    // checks.
    view = Utils.findRequiredView(source, R.id.input_iv_delete, "method 'onViewClicked'");
    viewInputDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_iv_zero, "method 'onViewClicked'");
    viewInputZero = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_iv_ok, "method 'onViewClicked'");
    viewInputOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyboardView target = this.target;
    // The target is checked and cleared first, so a second call throws instead of touching views
    // already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the target with no references to the bound indicator views.
    target.pwIvOne = null;
    target.pwIvTwo = null;
    target.pwIvThree = null;
    target.pwIvFour = null;
    target.pwLlList = null;

    // Each listener captures target, so removing it stops clicks from reaching onViewClicked after
    // unbind; only then is the field dropped.
    viewInputOne.setOnClickListener(null);
    viewInputOne = null;
    viewInputTwo.setOnClickListener(null);
    viewInputTwo = null;
    viewInputThree.setOnClickListener(null);
    viewInputThree = null;
    viewInputFour.setOnClickListener(null);
    viewInputFour = null;
    viewInputFive.setOnClickListener(null);
    viewInputFive = null;
    viewInputSix.setOnClickListener(null);
    viewInputSix = null;
    viewInputSeven.setOnClickListener(null);
    viewInputSeven = null;
    viewInputEight.setOnClickListener(null);
    viewInputEight = null;
    viewInputNine.setOnClickListener(null);
    viewInputNine = null;
    viewInputDelete.setOnClickListener(null);
    viewInputDelete = null;
    viewInputZero.setOnClickListener(null);
    viewInputZero = null;
    viewInputOk.setOnClickListener(null);
    viewInputOk = null;
  }
}
