/*
 * Maps layout resource ids to data-binding classes for this module. getDataBinder looks the layout
 * up in layoutKeys, checks the root view's tag and builds the matching binding. getLayoutId and
 * convertBrIdToString go the other way through the two nested lookup tables. Only activity_vip is
 * known here, so any other layout gives null or 0, and collectDependencies lists the linked
 * modules' mappers so they can answer for their own layouts.
 */
package com.miriria.module_vip;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miriria.module_vip.databinding.ActivityVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapperImpl
 * <p>
 * Listing of data binders available in this module along with the merged modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local key for activity_vip; it must stay above zero because a missing layoutKeys entry reads
   * as 0.
   */
  private static final int LAYOUT_ACTIVITYVIP = 1;

  /**
   * Translates R.layout ids into the local keys that the switch in getDataBinder tests.
   */
  public static final SparseIntArray layoutKeys = new SparseIntArray(1);
  static {
    layoutKeys.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, so a layout from another module skips the
    // block and gets null.
    int localizedLayoutId = layoutKeys.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVIP: {
          // The tag must name both the layout and its variant; a tag such as
          // "layout/activity_vip_1" would reach the exception below.
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is nothing to bind, so null comes back before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutKeys.get(layoutId);
    // For a known layout only the first view's tag is checked, and no case builds a binding here,
    // so the method returns null for activity_vip as well.
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown tag gets from the map below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only key 0 holds a name ("_all"); SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the six mappers added below.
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
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
    }
  }
}
