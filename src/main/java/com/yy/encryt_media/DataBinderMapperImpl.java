/*
 * Resolves Android data binding lookups for this module's three layouts. LAYOUT_TYPES turns a
 * layout resource id into a type number from 1 to 3. getDataBinder then checks the root view's tag
 * against the matching "layout/<name>_0" string before it builds the binding class. getLayoutId
 * goes the other way, from a tag string to a layout id, through LayoutIdLookup.
 * collectDependencies returns seven mappers from other modules and libraries, and
 * convertBrIdToString reads names from BrIdLookup.
 */
package com.yy.encryt_media;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.encryt_media.databinding.ActivityInputPassBindingImpl;
import com.yy.encryt_media.databinding.FragmentEncrtptionBindingImpl;
import com.yy.encryt_media.databinding.FragmentEncryptionHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout resource id to the binding type handled in getDataBinder
  public static final SparseIntArray LAYOUT_TYPES = new SparseIntArray(3);

  static {
    LAYOUT_TYPES.put(R.layout.activity_input_pass, 1);
    LAYOUT_TYPES.put(R.layout.fragment_encrtption, 2);
    LAYOUT_TYPES.put(R.layout.fragment_encryption_home, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.miriria.base_self_innovate.DataBinderMapperImpl());
    result.add(new com.miriria.module_vip.DataBinderMapperImpl());
    result.add(new com.sollavo.youyu_download_module.DataBinderMapperImpl());
    result.add(new com.yy.base.DataBinderMapperImpl());
    result.add(new com.yy.permission_module.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.ID_TO_NAME.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout id not listed gives 0, skips
    // the whole block and reaches the null return.
    int layoutType = LAYOUT_TYPES.get(layoutId);
    if (layoutType > 0) {
      Object tag = view.getTag();
      // Every known layout requires a tagged root view, and a missing tag fails before the type is
      // checked.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (layoutType == 1) {
        // The tag must match exactly. For example, a root tagged "layout/fragment_encrtption_0"
        // passed with activity_input_pass's id throws here rather than building the wrong binding.
        if (!"layout/activity_input_pass_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_input_pass is invalid. Received: " + tag);
        }
        return new ActivityInputPassBindingImpl(component, view);
      }
      if (layoutType == 2) {
        if (!"layout/fragment_encrtption_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_encrtption is invalid. Received: " + tag);
        }
        return new FragmentEncrtptionBindingImpl(component, view);
      }
      if (layoutType == 3) {
        if (!"layout/fragment_encryption_home_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_encryption_home is invalid. Received: " + tag);
        }
        return new FragmentEncryptionHomeBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and a tag absent from TAG_TO_LAYOUT give 0.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdLookup.TAG_TO_LAYOUT.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-view variant never builds a binding. It only throws when a known layout's first
    // view has no tag, and in every other case it returns null.
    if (views != null && views.length != 0 && LAYOUT_TYPES.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<>(3);

    static {
      TAG_TO_LAYOUT.put("layout/activity_input_pass_0", R.layout.activity_input_pass);
      TAG_TO_LAYOUT.put("layout/fragment_encrtption_0", R.layout.fragment_encrtption);
      TAG_TO_LAYOUT.put("layout/fragment_encryption_home_0", R.layout.fragment_encryption_home);
    }
  }

  public static class BrIdLookup {
    public static final SparseArray<String> ID_TO_NAME = new SparseArray<>(1);

    static {
      // Only id 0 has a name, so convertBrIdToString returns null for any other id.
      ID_TO_NAME.put(0, "_all");
    }
  }
}
