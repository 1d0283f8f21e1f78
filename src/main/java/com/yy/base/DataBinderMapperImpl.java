/*
 * Data binding looks up layout ids here: only activity_text is known, and its root view's tag must
 * match before an ActivityTextBindingImpl is built. Bindings of other modules come in through
 * collectDependencies.
 */
package com.yy.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.base.databinding.ActivityTextBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** Maps this module's one data-bound layout, activity_text, to its binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYTEXT = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text, LAYOUT_ACTIVITYTEXT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray gives 0 for an unknown layout, so any other layout id falls through to null.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) == LAYOUT_ACTIVITYTEXT) {
      final Object tag = view.getTag();
      if ("layout/activity_text_0".equals(tag)) {
        return new ActivityTextBindingImpl(component, view);
      }
      // A known layout with the wrong tag is an error rather than a silent null.
      throw new IllegalArgumentException("The tag for activity_text is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-view roots are not handled here; always null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check: the known tag gives the layout id, anything else gives 0.
    return "layout/activity_text_0".equals(tag) ? R.layout.activity_text : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Binding id 0 is the only entry, named _all.
      sKeys.put(0, "_all");
    }
  }
}
