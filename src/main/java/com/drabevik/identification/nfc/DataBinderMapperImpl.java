/*
 * Links three NFC-identification layouts to their data-binding classes in both directions.
 * getDataBinder turns a layout resource id into an internal number from 1 to 3 through a static
 * SparseIntArray. It then requires the root view's tag to equal the expected string and builds the
 * matching binding. getLayoutId maps a tag string back to the resource id through TagLookup. Both
 * return null or 0 for anything not listed, and collectDependencies returns three other mappers.
 */
package com.drabevik.identification.nfc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.DocumentItemBinding;
import app.core.DocumentSelectionBinding;
import app.core.WelcomeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 0 is never used as an internal number, since it is what SparseIntArray.get returns for an
   * unknown layout id.
   */
  private static final int LAYOUT_FRAGMENTIDENTITYCHECKLAYOUT = 1;

  private static final int LAYOUT_FRAGMENTMRZSCANCOMPLETEDLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTNFCSCANSUCCESSLAYOUT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmentIdentityCheckLayout, LAYOUT_FRAGMENTIDENTITYCHECKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmentMrzScanCompletedLayout, LAYOUT_FRAGMENTMRZSCANCOMPLETEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmentNfcScanSuccessLayout, LAYOUT_FRAGMENTNFCSCANSUCCESSLAYOUT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // With layoutId 2131558822, the value of R.layout.fragmentIdentityCheckLayout, this gives 1,
    // and a tag of layout/identification_nfc__fragment_identity_check_0 then yields a
    // DocumentSelectionBinding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // getTag is called directly, so view must be non-null, and a null tag throws a
      // RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTIDENTITYCHECKLAYOUT: {
          if ("layout/identification_nfc__fragment_identity_check_0".equals(tag)) {
            return new DocumentSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for identification_nfc__fragment_identity_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMRZSCANCOMPLETEDLAYOUT: {
          if ("layout/identification_nfc__fragment_mrz_scan_completed_0".equals(tag)) {
            return new WelcomeBinding(component, view);
          }
          // Reaching here means the layout id is known but the tag names something else, which is
          // treated as an error rather than null.
          throw new IllegalArgumentException("The tag for identification_nfc__fragment_mrz_scan_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNFCSCANSUCCESSLAYOUT: {
          if ("layout/identification_nfc__fragment_nfc_scan_success_0".equals(tag)) {
            return new DocumentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for identification_nfc__fragment_nfc_scan_success is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read.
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLookup.sKeys.get(tag);
    // Null and unknown tags both give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call with the same three mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drabevik.identification.common.DataBinderMapperImpl());
    result.add(new tpa.design.theme.DataBinderMapperImpl());
    return result;
  }

  static final class TagLookup {
    /**
     * Keys are the same strings compared in getDataBinder, and values are this module's R.layout
     * ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/identification_nfc__fragment_identity_check_0", R.layout.fragmentIdentityCheckLayout);
      sKeys.put("layout/identification_nfc__fragment_mrz_scan_completed_0", R.layout.fragmentMrzScanCompletedLayout);
      sKeys.put("layout/identification_nfc__fragment_nfc_scan_success_0", R.layout.fragmentNfcScanSuccessLayout);
    }
  }
}
