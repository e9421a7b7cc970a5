package com.brarerix.mobile.module.idin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.IDinEditValueBindingImpl;
import app.core.IdinBindingImpl;

/**
 * The iDIN module's data-binding mapper: the age verification result list and the edit value
 * screen (the two layouts its bindings inflate through com.brarerix.mobile.module.idin.R).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_IDINFRAGMENTAGEVERIFICATION = 1;

  private static final int LAYOUT_IDINFRAGMENTEDITVALUE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarerix.mobile.module.idin.R.layout.idin__fragment_age_verification, LAYOUT_IDINFRAGMENTAGEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarerix.mobile.module.idin.R.layout.idin__fragment_edit_value, LAYOUT_IDINFRAGMENTEDITVALUE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_IDINFRAGMENTAGEVERIFICATION: {
          if ("layout/idin__fragment_age_verification_0".equals(tag)) {
            return new IdinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idin__fragment_age_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_IDINFRAGMENTEDITVALUE: {
          if ("layout/idin__fragment_edit_value_0".equals(tag)) {
            return new IDinEditValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idin__fragment_edit_value is invalid. Received: " + tag);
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(37, "model");
      sKeys.put(80, "presenter");
      sKeys.put(110, "viewState");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/idin__fragment_age_verification_0", com.brarerix.mobile.module.idin.R.layout.idin__fragment_age_verification);
      sKeys.put("layout/idin__fragment_edit_value_0", com.brarerix.mobile.module.idin.R.layout.idin__fragment_edit_value);
    }
  }
}
