/*
 * Maps the login layout to its binding class for the androidx data binding library. A
 * SparseIntArray turns the resource layout id into a local case number, and getDataBinder checks
 * the root view's tag against the expected string before it builds the binding. getLayoutId maps
 * that tag string back to the resource id. Both tables are filled in static initializers, so they
 * are ready before any method is called.
 */
package com.brarerix.mobile.module.loginnl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.core.LoginPinPadBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LOGINNLFRAGMENT = 1;

  /**
   * Keys are resource layout ids and values are local case numbers. get returns 0 for an unknown
   * key, so callers test for a value above 0: 2131558904 maps to 1, while 2131558905 maps to 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarerix.mobile.module.loginnl.R.layout.loginnl__fragment, LAYOUT_LOGINNLFRAGMENT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINNLFRAGMENT: {
          // For this layout the tag must match this string exactly; any other non-null tag throws
          // instead of returning null.
          if ("layout/loginnl__fragment_0".equals(tag)) {
            return new LoginPinPadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loginnl__fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id that is not in the lookup.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and every call that does not throw returns null.
    if(localizedLayoutId > 0) {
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag that is not in sKeys yields 0, the same result as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The returned mappers are the other mappers this one declares alongside itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tpa.design.theme.DataBinderMapperImpl());
    return result;
  }

  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/loginnl__fragment_0", com.brarerix.mobile.module.loginnl.R.layout.loginnl__fragment);
    }
  }
}
