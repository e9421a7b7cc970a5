/*
 * Links the thirteen orchestrator layouts, from address forms to the summary page, to their
 * data-binding classes. A static SparseIntArray turns each layout resource id into an internal
 * number from 1 to 13. getDataBinder switches on that number, demands that the root view's tag
 * equal the expected string, and constructs one fixed binding class per layout. getLayoutId runs
 * the reverse direction, tag string to resource id, through the lazily loaded TagLookup map.
 * Anything not listed yields null or 0 instead of an error, but a known layout with a wrong or
 * missing tag throws. collectDependencies supplies three further mappers.
 */
package com.drabevik.identification.orchestrator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ActionItemBinding;
import app.core.AddressFormBindingImpl;
import app.core.CardDetailBinding;
import app.core.DetailScreenBinding;
import app.core.DetailsContentBinding;
import app.core.DocumentDetailsBindingImpl;
import app.core.EditFormBinding;
import app.core.ExtraDetailsBinding;
import app.core.FindAddressFormsBinding;
import app.core.InputFormBinding;
import app.core.PageDetailBinding;
import app.core.PageSummaryBinding;
import app.core.TextItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 13 with no gaps, and 0 is left free because SparseIntArray.get
   * returns it for an unknown key.
   */
  private static final int LAYOUT_HOMEADDRESSFORMLAYOUT = 1;

  private static final int LAYOUT_POSTALADDRESSFORMLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTADDRESSNOTFOUNDLAYOUT = 3;

  private static final int LAYOUT_FRAGMENTBIOMETRICCONSENTLAYOUT = 4;

  private static final int LAYOUT_FRAGMENTCHANGENAMELAYOUT = 5;

  private static final int LAYOUT_FRAGMENTCHECKADDRESSLAYOUT = 6;

  private static final int LAYOUT_FRAGMENTCHECKNAMELAYOUT = 7;

  private static final int LAYOUT_FRAGMENTEDITBIRTHPLACELAYOUT = 8;

  private static final int LAYOUT_FRAGMENTEDITISSUEDATELAYOUT = 9;

  private static final int LAYOUT_FRAGMENTEDITISSUEPLACELAYOUT = 10;

  private static final int LAYOUT_FRAGMENTEXTRADETAILSLAYOUT = 11;

  private static final int LAYOUT_FRAGMENTFINDADDRESSLAYOUT = 12;

  private static final int LAYOUT_FRAGMENTSUMMARYLAYOUT = 13;

  /**
   * Capacity 13 matches the puts below. Adding a layout takes four matching edits: a new constant,
   * a put here, a switch case, and a TagLookup entry using the same tag string the case compares.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Keys are resource ids from this module's R.layout; a duplicate key would overwrite an
    // earlier put, leaving one internal number unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homeAddressFormLayout, LAYOUT_HOMEADDRESSFORMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.postalAddressFormLayout, LAYOUT_POSTALADDRESSFORMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmentAddressNotFoundLayout, LAYOUT_FRAGMENTADDRESSNOTFOUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmentBiometricConsentLayout, LAYOUT_FRAGMENTBIOMETRICCONSENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmentChangeNameLayout, LAYOUT_FRAGMENTCHANGENAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmentCheckAddressLayout, LAYOUT_FRAGMENTCHECKADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmentCheckNameLayout, LAYOUT_FRAGMENTCHECKNAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmentEditBirthPlaceLayout, LAYOUT_FRAGMENTEDITBIRTHPLACELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmentEditIssueDateLayout, LAYOUT_FRAGMENTEDITISSUEDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmentEditIssuePlaceLayout, LAYOUT_FRAGMENTEDITISSUEPLACELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmentExtraDetailsLayout, LAYOUT_FRAGMENTEXTRADETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmentFindAddressLayout, LAYOUT_FRAGMENTFINDADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmentSummaryLayout, LAYOUT_FRAGMENTSUMMARYLAYOUT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.homeAddressFormLayout gives 1, and with the tag
    // layout/identification_orchestrator__find_address__home_address_form_0 the first case returns
    // an EditFormBinding; R.layout.fragmentSummaryLayout gives 13 and leads to a
    // DocumentDetailsBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means this module does not own the layout, and the method falls through to
    // return null.
    if(localizedLayoutId > 0) {
      // getTag is called directly, so view must be non-null.
      final Object tag = view.getTag();
      // A root without a tag can't be matched to any case, so it fails outright instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The lookup only ever yields 0 or 1 to 13, and each of 1 to 13 has a case, so no default
      // branch is needed.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEADDRESSFORMLAYOUT: {
          if ("layout/identification_orchestrator__find_address__home_address_form_0".equals(tag)) {
            // The binding class for each case is fixed here; the tag only confirms the view came
            // from the expected layout.
            return new EditFormBinding(component, view);
          }
          // The message repeats the layout name and the tag actually received.
          throw new IllegalArgumentException("The tag for identification_orchestrator__find_address__home_address_form is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTALADDRESSFORMLAYOUT: {
          if ("layout/identification_orchestrator__find_address__postal_address_form_0".equals(tag)) {
            return new AddressFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for identification_orchestrator__find_address__postal_address_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSNOTFOUNDLAYOUT: {
          if ("layout/identification_orchestrator__fragment_address_not_found_0".equals(tag)) {
            return new DetailScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for identification_orchestrator__fragment_address_not_found is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIOMETRICCONSENTLAYOUT: {
          if ("layout/identification_orchestrator__fragment_biometric_consent_0".equals(tag)) {
            return new ActionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for identification_orchestrator__fragment_biometric_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGENAMELAYOUT: {
          if ("layout/identification_orchestrator__fragment_change_name_0".equals(tag)) {
            return new InputFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for identification_orchestrator__fragment_change_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKADDRESSLAYOUT: {
          if ("layout/identification_orchestrator__fragment_check_address_0".equals(tag)) {
            return new DetailsContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for identification_orchestrator__fragment_check_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKNAMELAYOUT: {
          if ("layout/identification_orchestrator__fragment_check_name_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for identification_orchestrator__fragment_check_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITBIRTHPLACELAYOUT: {
          if ("layout/identification_orchestrator__fragment_edit_birth_place_0".equals(tag)) {
            return new PageDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for identification_orchestrator__fragment_edit_birth_place is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITISSUEDATELAYOUT: {
          if ("layout/identification_orchestrator__fragment_edit_issue_date_0".equals(tag)) {
            return new CardDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for identification_orchestrator__fragment_edit_issue_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITISSUEPLACELAYOUT: {
          if ("layout/identification_orchestrator__fragment_edit_issue_place_0".equals(tag)) {
            return new PageSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for identification_orchestrator__fragment_edit_issue_place is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXTRADETAILSLAYOUT: {
          if ("layout/identification_orchestrator__fragment_extra_details_0".equals(tag)) {
            return new ExtraDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for identification_orchestrator__fragment_extra_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDADDRESSLAYOUT: {
          if ("layout/identification_orchestrator__fragment_find_address_0".equals(tag)) {
            return new FindAddressFormsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for identification_orchestrator__fragment_find_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUMMARYLAYOUT: {
          if ("layout/identification_orchestrator__fragment_summary_0".equals(tag)) {
            return new DocumentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for identification_orchestrator__fragment_summary is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag still throws for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path of this overload ends in null, so no layout listed here gets a binding from a
    // view array.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag is answered with 0 without touching TagLookup, so the map is not loaded for it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLookup.sKeys.get(tag);
    // A missing key gives 0 rather than unboxing null, the same answer as for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Returns a new list on every call, sized for the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base adapters mapper comes first, and the list keeps the order of these adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drabevik.identification.common.DataBinderMapperImpl());
    result.add(new tpa.design.theme.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the map in a nested class means Java initializes it only when getLayoutId first reads
   * TagLookup.sKeys, not when the outer class loads.
   */
  static final class TagLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Each key must equal, character for character, the string the matching switch case
      // compares; a typo in only one place makes getLayoutId and getDataBinder disagree about the
      // same layout.
      sKeys.put("layout/identification_orchestrator__find_address__home_address_form_0", R.layout.homeAddressFormLayout);
      sKeys.put("layout/identification_orchestrator__find_address__postal_address_form_0", R.layout.postalAddressFormLayout);
      sKeys.put("layout/identification_orchestrator__fragment_address_not_found_0", R.layout.fragmentAddressNotFoundLayout);
      sKeys.put("layout/identification_orchestrator__fragment_biometric_consent_0", R.layout.fragmentBiometricConsentLayout);
      sKeys.put("layout/identification_orchestrator__fragment_change_name_0", R.layout.fragmentChangeNameLayout);
      sKeys.put("layout/identification_orchestrator__fragment_check_address_0", R.layout.fragmentCheckAddressLayout);
      sKeys.put("layout/identification_orchestrator__fragment_check_name_0", R.layout.fragmentCheckNameLayout);
      sKeys.put("layout/identification_orchestrator__fragment_edit_birth_place_0", R.layout.fragmentEditBirthPlaceLayout);
      sKeys.put("layout/identification_orchestrator__fragment_edit_issue_date_0", R.layout.fragmentEditIssueDateLayout);
      sKeys.put("layout/identification_orchestrator__fragment_edit_issue_place_0", R.layout.fragmentEditIssuePlaceLayout);
      sKeys.put("layout/identification_orchestrator__fragment_extra_details_0", R.layout.fragmentExtraDetailsLayout);
      sKeys.put("layout/identification_orchestrator__fragment_find_address_0", R.layout.fragmentFindAddressLayout);
      // Thirteen entries, one per internal number, so getLayoutId recognises exactly the tags
      // getDataBinder accepts.
      sKeys.put("layout/identification_orchestrator__fragment_summary_0", R.layout.fragmentSummaryLayout);
    }
  }
}
