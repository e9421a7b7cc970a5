/*
 * Links three face-identification layouts to their data-binding classes. A static SparseIntArray
 * turns each layout resource id into an internal number from 1 to 3. getDataBinder switches on
 * that number, checks the root view's tag string and constructs the matching binding. getLayoutId
 * goes the other way, from tag string to resource id, through the TagLookup map. Ids and tags from
 * other modules give null or 0, and collectDependencies names three further mappers.
 */
package com.drabevik.identification.face;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.SelfieErrorNavBinding;
import app.core.SelfieErrorPromptBinding;
import app.core.SelfieErrorStateBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean the layout is not listed here.
   */
  private static final int LAYOUT_FRAGMENTINFOLAYOUT = 1;

  private static final int LAYOUT_FRAGMENTSCANERRORLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTSELFIESUCCESSLAYOUT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmentInfoLayout, LAYOUT_FRAGMENTINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmentScanErrorLayout, LAYOUT_FRAGMENTSCANERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmentSelfieSuccessLayout, LAYOUT_FRAGMENTSELFIESUCCESSLAYOUT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.fragmentScanErrorLayout gives 2 and leads to a
    // SelfieErrorStateBinding, while an id not put above gives 0 and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTINFOLAYOUT: {
          // The tag must match exactly, trailing _0 included; any other tag on a known layout
          // throws instead of returning a binding.
          if ("layout/identification_face__fragment_info_0".equals(tag)) {
            return new SelfieErrorNavBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for identification_face__fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANERRORLAYOUT: {
          if ("layout/identification_face__fragment_scan_error_0".equals(tag)) {
            return new SelfieErrorStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for identification_face__fragment_scan_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFIESUCCESSLAYOUT: {
          if ("layout/identification_face__fragment_selfie_success_0".equals(tag)) {
            return new SelfieErrorPromptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for identification_face__fragment_selfie_success is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and every path then returns null, so this overload
      // yields no binding for these layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLookup.sKeys.get(tag);
    // A missing key gives 0 rather than unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drabevik.identification.common.DataBinderMapperImpl());
    result.add(new tpa.design.theme.DataBinderMapperImpl());
    return result;
  }

  /**
   * The map lives in a nested class, so it is filled when getLayoutId first reads TagLookup, not
   * when this class loads.
   */
  static final class TagLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/identification_face__fragment_info_0", R.layout.fragmentInfoLayout);
      sKeys.put("layout/identification_face__fragment_scan_error_0", R.layout.fragmentScanErrorLayout);
      sKeys.put("layout/identification_face__fragment_selfie_success_0", R.layout.fragmentSelfieSuccessLayout);
    }
  }
}
