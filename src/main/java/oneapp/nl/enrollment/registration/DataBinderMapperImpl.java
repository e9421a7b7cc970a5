/*
 * Resolves the single registration layout, R.LayoutRes.f, to PinPadBindingImpl with the same
 * two-table scheme: getLayoutId turns the tag "layout/enrollment_registration__pin_0" into
 * R.LayoutRes.f, and getDataBinder turns that id and the root view's tag into the binding.
 * collectDependencies lists two other modules' mappers.
 */
package oneapp.nl.enrollment.registration;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.core.PinPadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    layoutIdMap.put(oneapp.nl.enrollment.registration.R.LayoutRes.f, 1);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tpa.design.theme.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // R.LayoutRes.f gives 1; every other id gives 0, which leads to the null return below.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  1: {
          // A registered id with a different tag throws IllegalArgumentException naming the
          // received tag rather than returning null.
          if ("layout/enrollment_registration__pin_0".equals(tag)) {
            return new PinPadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enrollment_registration__pin is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Check for a valid view array null or empty
    if(views == null || views.length == 0) {
      return null;
    }
    // Check if the layoutId is valid and the view has a tag
    if(layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Null and unmatched tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = RegistrationLayoutTags.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  static final class RegistrationLayoutTags {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

    static {
      layoutIds.put("layout/enrollment_registration__pin_0", oneapp.nl.enrollment.registration.R.LayoutRes.f);
    }
  }
}
