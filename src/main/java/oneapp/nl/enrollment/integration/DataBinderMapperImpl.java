/*
 * Resolves the three enrollment integration layouts to their generated data binding classes:
 * getLayoutId turns a tag string into an R.LayoutRes id, and getDataBinder turns that id and the
 * root view's tag into a binding. Both rest on static tables filled once at class load,
 * layoutIdMap and IntegrationLayoutTags.layoutIds, which must name the same three ids.
 * collectDependencies lists three other modules' mappers.
 */
package oneapp.nl.enrollment.integration;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.core.FinalizeAddProfileBindingImpl;
import app.core.FinalizeNewDeviceBindingImpl;
import app.core.FinalizeProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps R.LayoutRes ids to switch case numbers 1 to 3; numbering starts at 1 because
   * SparseIntArray.get returns 0 for a missing key.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(3);

  static {
    layoutIdMap.put(oneapp.nl.enrollment.integration.R.LayoutRes.d, 1);
    layoutIdMap.put(oneapp.nl.enrollment.integration.R.LayoutRes.e, 2);
    layoutIdMap.put(oneapp.nl.enrollment.integration.R.LayoutRes.c, 3);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new oneapp.feedback.DataBinderMapperImpl());
    result.add(new tpa.design.theme.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // An unregistered id gives 0 here, so the method returns null instead of reading the tag.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated without a tag fails before any case runs.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  1: {
          // The id only selects the case; the tag must still match exactly, so R.LayoutRes.d with
          // any other non-null tag throws IllegalArgumentException.
          if ("layout/enrollment_integration__finalize_add_profile_0".equals(tag)) {
            return new FinalizeAddProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enrollment_integration__finalize_add_profile is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/enrollment_integration__finalize_new_device_0".equals(tag)) {
            return new FinalizeNewDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enrollment_integration__finalize_new_device is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/enrollment_integration__sae_finalize_new_device_0".equals(tag)) {
            return new FinalizeProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enrollment_integration__sae_finalize_new_device is invalid. Received: " + tag);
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
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = IntegrationLayoutTags.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  static final class IntegrationLayoutTags {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(3);

    static {
      layoutIds.put("layout/enrollment_integration__finalize_add_profile_0", oneapp.nl.enrollment.integration.R.LayoutRes.d);
      layoutIds.put("layout/enrollment_integration__finalize_new_device_0", oneapp.nl.enrollment.integration.R.LayoutRes.e);
      layoutIds.put("layout/enrollment_integration__sae_finalize_new_device_0", oneapp.nl.enrollment.integration.R.LayoutRes.c);
    }
  }
}
