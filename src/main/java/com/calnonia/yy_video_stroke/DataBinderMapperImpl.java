/*
 * Maps layout resource ids and binding tags to this module's single binding class,
 * VsActivityVideoStrokeBindingImpl, and lists the mappers of dependent modules. getDataBinder
 * turns the global layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag and only then builds the binding. getLayoutId does the reverse lookup from tag
 * to resource id, and convertBrIdToString names binding variables by id. Unknown ids and tags give
 * 0 or null, so the mappers returned by collectDependencies can answer instead.
 */
package com.calnonia.yy_video_stroke;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnonia.yy_video_stroke.databinding.VsActivityVideoStrokeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay nonzero, because SparseIntArray.get returns 0 for a missing key and 0 is read as
   * "not this module's layout".
   */
  private static final int LAYOUT_VSACTIVITYVIDEOSTROKE = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vs_activity_video_stroke, LAYOUT_VSACTIVITYVIDEOSTROKE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module maps to 0, skips the block and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VSACTIVITYVIDEOSTROKE: {
          // The tag must equal this exact key, the same one stored in InnerLayoutIdLookup; any
          // other non-null tag throws instead of returning null.
          if ("layout/vs_activity_video_stroke_0".equals(tag)) {
            return new VsActivityVideoStrokeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vs_activity_video_stroke is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout is registered for the multi-view case, so the switch is empty and even a known id
    // ends in null, after the tag check has run.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A missing tag gives 0, the same "not found" value used by INTERNAL_LAYOUT_ID_LOOKUP.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are registered; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.miriria.base_self_innovate.DataBinderMapperImpl());
    result.add(new com.sollavo.youyu_download_module.DataBinderMapperImpl());
    result.add(new com.yy.base.DataBinderMapperImpl());
    result.add(new com.yy.permission_module.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      // Id 1 is the vsHandler variable that VideoStrokeActivity fills through setVsHandler.
      sKeys.put(1, "vsHandler");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/vs_activity_video_stroke_0", R.layout.vs_activity_video_stroke);
    }
  }
}
