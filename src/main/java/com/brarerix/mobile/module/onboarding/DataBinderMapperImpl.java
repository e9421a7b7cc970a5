/*
 * Connects the onboarding module's two data-bound layouts to their binding classes for the Android
 * data binding runtime. A layout resource id is first turned into a small internal constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal the expected
 * "layout/..._0" string before a binding is built. InnerLayoutIdLookup does the reverse mapping,
 * from tag string to resource id, and ids this class does not know give null.
 */
package com.brarerix.mobile.module.onboarding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.core.OnboardingDetailsBinding;
import app.core.OnboardingHeaderBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the id is not one of this module's layouts.
   */
  private static final int LAYOUT_ONBOARDINGFRAGMENTINTRODUCTIONUSP = 1;

  private static final int LAYOUT_ONBOARDINGFRAGMENTPROFILEPLACEOFBIRTH = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarerix.mobile.module.onboarding.R.layout.onboarding__fragment_introduction_usp, LAYOUT_ONBOARDINGFRAGMENTINTRODUCTIONUSP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarerix.mobile.module.onboarding.R.layout.onboarding__fragment_profile_place_of_birth, LAYOUT_ONBOARDINGFRAGMENTPROFILEPLACEOFBIRTH);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the resource id of onboarding__fragment_profile_place_of_birth gives 2 and
    // selects the second case; any other id gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the id is recognised, a missing tag is an error and throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ONBOARDINGFRAGMENTINTRODUCTIONUSP: {
          // Only the "_0" tag is accepted; any other tag throws IllegalArgumentException.
          if ("layout/onboarding__fragment_introduction_usp_0".equals(tag)) {
            return new OnboardingDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding__fragment_introduction_usp is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGFRAGMENTPROFILEPLACEOFBIRTH: {
          if ("layout/onboarding__fragment_profile_place_of_birth_0".equals(tag)) {
            return new OnboardingHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding__fragment_profile_place_of_birth is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag returns 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  static final class InnerLayoutIdLookup {
    /**
     * These keys must match the tag strings that getDataBinder compares against, or a lookup by
     * tag and a bind by id would disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/onboarding__fragment_introduction_usp_0", com.brarerix.mobile.module.onboarding.R.layout.onboarding__fragment_introduction_usp);
      sKeys.put("layout/onboarding__fragment_profile_place_of_birth_0", com.brarerix.mobile.module.onboarding.R.layout.onboarding__fragment_profile_place_of_birth);
    }
  }
}
