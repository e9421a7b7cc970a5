/*
 * Resolves data binding objects for the layouts of this package and lists the binding mappers of
 * other packages. A layout resource id is first translated through resourceToLayout into a local
 * index from 1 to 15. getDataBinder then checks the root view's tag string and builds the binding
 * class for that layout variant. LayoutIdMap runs the other way, from tag string to layout
 * resource id, and getLayoutId reads it. collectDependencies hands back one mapper per other
 * package, and layouts not in these tables give null or 0 here.
 */
package com.brarerix.mobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.ActionRowBinding;
import app.core.ButtonBarBinding;
import app.core.DetailRowBinding;
import app.core.ErrorLayoutBinding;
import app.core.ImageRowBinding;
import app.core.ImageTextBinding;
import app.core.ItemActionBinding;
import app.core.ItemLayoutBindingImpl;
import app.core.PinPadBinding;
import app.core.ProfileMenuBinding;
import app.core.ProfileSectionBinding;
import app.core.ScrollDetailBinding;
import app.core.ScrollPanelBinding;
import app.core.ScrollSummaryBinding;
import app.core.SearchFormBinding;
import app.core.AppBarCoordinatorBinding;
import app.core.ToolbarBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * means "not a layout of this mapper" and the localizedLayoutId > 0 checks depend on no constant
   * ever being 0.
   */
  private static final int LAYOUT_ACCOUNTSWITCHERDIALOGFRAGMENT = 1;

  private static final int LAYOUT_ACTIVATIONMENUDIALOG = 2;

  private static final int LAYOUT_AGREEMENTITEM = 3;

  private static final int LAYOUT_FRAGMENTIDNVERROR = 4;

  private static final int LAYOUT_FRAGMENTMINORSTURNING18SUCCESSFUL = 5;

  private static final int LAYOUT_FRAGMENTMINORSTURNING18WELCOME = 6;

  private static final int LAYOUT_FRAGMENTPINPAD = 7;

  private static final int LAYOUT_FRAGMENTTOUR = 8;

  private static final int LAYOUT_PROFILEBEFORELOGINFRAGMENT = 9;

  private static final int LAYOUT_PROFILEFRAGMENT = 10;

  private static final int LAYOUT_SETTINGSHUBFRAGMENT = 11;

  private static final int LAYOUT_SETTINGSHUBGROUP = 12;

  private static final int LAYOUT_SETTINGSHUBITEM = 13;

  private static final int LAYOUT_UNBLOCKBIOMETRICSWARNINGDIALOG = 14;

  private static final int LAYOUT_VIEWTOURPAGEITEM = 15;

  // Maps layout resource ids to the local layout indices used below
  private static final SparseIntArray resourceToLayout = new SparseIntArray(15);

  static {
    // Fifteen puts match the initial capacity of 15; each layout resource id gets one index even
    // when, as for fragment_tour and view_tour_page_item, it has two tag variants.
    resourceToLayout.put(com.brarerix.mobile.R.layout.account_switcher_dialog_fragment, LAYOUT_ACCOUNTSWITCHERDIALOGFRAGMENT);
    resourceToLayout.put(com.brarerix.mobile.R.layout.activation_menu_dialog, LAYOUT_ACTIVATIONMENUDIALOG);
    resourceToLayout.put(com.brarerix.mobile.R.layout.agreement_item, LAYOUT_AGREEMENTITEM);
    resourceToLayout.put(com.brarerix.mobile.R.layout.fragment_idnv_error, LAYOUT_FRAGMENTIDNVERROR);
    resourceToLayout.put(com.brarerix.mobile.R.layout.fragment_minors_turning18_successful, LAYOUT_FRAGMENTMINORSTURNING18SUCCESSFUL);
    resourceToLayout.put(com.brarerix.mobile.R.layout.fragment_minors_turning18_welcome, LAYOUT_FRAGMENTMINORSTURNING18WELCOME);
    resourceToLayout.put(com.brarerix.mobile.R.layout.fragment_pinpad, LAYOUT_FRAGMENTPINPAD);
    resourceToLayout.put(com.brarerix.mobile.R.layout.fragment_tour, LAYOUT_FRAGMENTTOUR);
    resourceToLayout.put(com.brarerix.mobile.R.layout.profile_before_login_fragment, LAYOUT_PROFILEBEFORELOGINFRAGMENT);
    resourceToLayout.put(com.brarerix.mobile.R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    resourceToLayout.put(com.brarerix.mobile.R.layout.settings_hub_fragment, LAYOUT_SETTINGSHUBFRAGMENT);
    resourceToLayout.put(com.brarerix.mobile.R.layout.settings_hub_group, LAYOUT_SETTINGSHUBGROUP);
    resourceToLayout.put(com.brarerix.mobile.R.layout.settings_hub_item, LAYOUT_SETTINGSHUBITEM);
    resourceToLayout.put(com.brarerix.mobile.R.layout.unblock_biometrics_warning_dialog, LAYOUT_UNBLOCKBIOMETRICSWARNINGDIALOG);
    resourceToLayout.put(com.brarerix.mobile.R.layout.view_tour_page_item, LAYOUT_VIEWTOURPAGEITEM);
  }

  /**
   * Finds the local index, requires a tag on the root view, then compares that tag with the
   * expected strings for the layout; for example R.layout.fragment_tour maps to 8, and a tag of
   * "layout/fragment_tour_0" yields a ScrollSummaryBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from resourceToLayout yields 0, which skips the whole block and returns
    // null instead of throwing.
    int localizedLayoutId = resourceToLayout.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch, so a known layout whose root view has no tag always
      // fails with RuntimeException, whatever its variant.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTSWITCHERDIALOGFRAGMENT: {
          // Writing the constant first means a tag that is not a String, or not equal, simply
          // fails the match and reaches the IllegalArgumentException, which reports the tag it
          // received.
          if ("layout/account_switcher_dialog_fragment_0".equals(tag)) {
            return new ButtonBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_switcher_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVATIONMENUDIALOG: {
          if ("layout/activation_menu_dialog_0".equals(tag)) {
            return new ItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activation_menu_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_AGREEMENTITEM: {
          if ("layout/agreement_item_0".equals(tag)) {
            return new ImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for agreement_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDNVERROR: {
          if ("layout/fragment_idnv_error_0".equals(tag)) {
            return new ErrorLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_idnv_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINORSTURNING18SUCCESSFUL: {
          if ("layout/fragment_minors_turning18_successful_0".equals(tag)) {
            return new ItemActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_minors_turning18_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINORSTURNING18WELCOME: {
          if ("layout/fragment_minors_turning18_welcome_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_minors_turning18_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINPAD: {
          if ("layout/fragment_pinpad_0".equals(tag)) {
            return new PinPadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pinpad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOUR: {
          // fragment_tour has two variants, the xlarge qualified one and the default; both matches
          // are exact strings, so their order here does not change which binding is chosen.
          if ("layout-xlarge/fragment_tour_0".equals(tag)) {
            // A tag of "layout-xlarge/fragment_tour_0" gives ScrollDetailBinding, while the
            // default tag is handled by the next check.
            return new ScrollDetailBinding(component, view);
          }
          if ("layout/fragment_tour_0".equals(tag)) {
            return new ScrollSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tour is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEBEFORELOGINFRAGMENT: {
          if ("layout/profile_before_login_fragment_0".equals(tag)) {
            return new AppBarCoordinatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_before_login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSHUBFRAGMENT: {
          if ("layout/settings_hub_fragment_0".equals(tag)) {
            return new SearchFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_hub_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSHUBGROUP: {
          if ("layout/settings_hub_group_0".equals(tag)) {
            return new ProfileSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_hub_group is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSHUBITEM: {
          if ("layout/settings_hub_item_0".equals(tag)) {
            return new ActionRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_hub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UNBLOCKBIOMETRICSWARNINGDIALOG: {
          if ("layout/unblock_biometrics_warning_dialog_0".equals(tag)) {
            return new ScrollPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for unblock_biometrics_warning_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOURPAGEITEM: {
          // view_tour_page_item also has two variants, here with the default tag tested first;
          // "layout-xlarge/view_tour_page_item_0" gives ImageRowBinding.
          if ("layout/view_tour_page_item_0".equals(tag)) {
            return new DetailRowBinding(component, view);
          }
          if ("layout-xlarge/view_tour_page_item_0".equals(tag)) {
            return new ImageRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tour_page_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the fifteen in resourceToLayout.
    return null;
  }

  /**
   * Multi-root overload that returns null for every input; with a non-null, non-empty array and a
   * known layout id it first throws RuntimeException if views[0] has no tag, while a null or empty
   * array skips that check.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views != null && views.length != 0) {
      int localizedLayoutId = resourceToLayout.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only the first view's tag is read; the other views in the array are not checked.
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  /**
   * Builds a new list on every call; the capacity of 34 equals the number of mappers added below,
   * each created fresh here.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(34);
    // The library's base adapters mapper is added first, ahead of the mappers of the app's own
    // packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brarerix.mobile.module.basketapproval.DataBinderMapperImpl());
    result.add(new com.brarerix.mobile.module.bbl.DataBinderMapperImpl());
    result.add(new com.brarerix.mobile.module.biometrics.DataBinderMapperImpl());
    result.add(new com.brarerix.mobile.module.core.DataBinderMapperImpl());
    result.add(new com.brarerix.mobile.module.idin.DataBinderMapperImpl());
    result.add(new com.brarerix.mobile.module.login.DataBinderMapperImpl());
    result.add(new com.brarerix.mobile.module.loginnl.DataBinderMapperImpl());
    result.add(new com.brarerix.mobile.module.onboarding.DataBinderMapperImpl());
    result.add(new com.brarerix.mobile.module.paymentrequest.DataBinderMapperImpl());
    result.add(new com.drabevik.identification.common.DataBinderMapperImpl());
    result.add(new com.drabevik.identification.face.DataBinderMapperImpl());
    result.add(new com.drabevik.identification.nfc.DataBinderMapperImpl());
    result.add(new com.drabevik.identification.orchestrator.DataBinderMapperImpl());
    result.add(new oneapp.agreements2.DataBinderMapperImpl());
    result.add(new oneapp.authenticatedcall.DataBinderMapperImpl());
    result.add(new oneapp.basketapproval.basket.DataBinderMapperImpl());
    result.add(new oneapp.common.DataBinderMapperImpl());
    result.add(new oneapp.compositeadapter.DataBinderMapperImpl());
    result.add(new oneapp.feedback.DataBinderMapperImpl());
    result.add(new oneapp.ideal.DataBinderMapperImpl());
    result.add(new oneapp.inbox.DataBinderMapperImpl());
    result.add(new oneapp.mitek.optical.DataBinderMapperImpl());
    result.add(new oneapp.nl.enrollment.activation.DataBinderMapperImpl());
    result.add(new oneapp.nl.enrollment.identification.DataBinderMapperImpl());
    result.add(new oneapp.nl.enrollment.integration.DataBinderMapperImpl());
    result.add(new oneapp.nl.enrollment.registration.DataBinderMapperImpl());
    result.add(new oneapp.orders.DataBinderMapperImpl());
    result.add(new oneapp.pis.DataBinderMapperImpl());
    result.add(new oneapp.productshop.DataBinderMapperImpl());
    result.add(new oneapp.sso.DataBinderMapperImpl());
    result.add(new oneapp.thirdpartygranting.DataBinderMapperImpl());
    result.add(new oneapp.tpa.consent.DataBinderMapperImpl());
    result.add(new tpa.design.theme.DataBinderMapperImpl());
    return result;
  }

  // Maps view tags to their layout resource ids
  static final class LayoutIdMap {

    /**
     * Seventeen tag keys map to fifteen layout ids, because fragment_tour and view_tour_page_item
     * each appear under both a layout and a layout-xlarge tag.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(17);

    static {
      layoutIds.put("layout/account_switcher_dialog_fragment_0", com.brarerix.mobile.R.layout.account_switcher_dialog_fragment);
      layoutIds.put("layout/activation_menu_dialog_0", com.brarerix.mobile.R.layout.activation_menu_dialog);
      layoutIds.put("layout/agreement_item_0", com.brarerix.mobile.R.layout.agreement_item);
      layoutIds.put("layout/fragment_idnv_error_0", com.brarerix.mobile.R.layout.fragment_idnv_error);
      layoutIds.put("layout/fragment_minors_turning18_successful_0", com.brarerix.mobile.R.layout.fragment_minors_turning18_successful);
      layoutIds.put("layout/fragment_minors_turning18_welcome_0", com.brarerix.mobile.R.layout.fragment_minors_turning18_welcome);
      layoutIds.put("layout/fragment_pinpad_0", com.brarerix.mobile.R.layout.fragment_pinpad);
      // Both fragment_tour tags resolve to the same resource id, matching the two branches that
      // getDataBinder accepts for it.
      layoutIds.put("layout-xlarge/fragment_tour_0", com.brarerix.mobile.R.layout.fragment_tour);
      layoutIds.put("layout/fragment_tour_0", com.brarerix.mobile.R.layout.fragment_tour);
      layoutIds.put("layout/profile_before_login_fragment_0", com.brarerix.mobile.R.layout.profile_before_login_fragment);
      layoutIds.put("layout/profile_fragment_0", com.brarerix.mobile.R.layout.profile_fragment);
      layoutIds.put("layout/settings_hub_fragment_0", com.brarerix.mobile.R.layout.settings_hub_fragment);
      layoutIds.put("layout/settings_hub_group_0", com.brarerix.mobile.R.layout.settings_hub_group);
      layoutIds.put("layout/settings_hub_item_0", com.brarerix.mobile.R.layout.settings_hub_item);
      layoutIds.put("layout/unblock_biometrics_warning_dialog_0", com.brarerix.mobile.R.layout.unblock_biometrics_warning_dialog);
      layoutIds.put("layout/view_tour_page_item_0", com.brarerix.mobile.R.layout.view_tour_page_item);
      layoutIds.put("layout-xlarge/view_tour_page_item_0", com.brarerix.mobile.R.layout.view_tour_page_item);
    }
  }

  /**
   * Returns the layout resource id for a tag, or 0 when there is no match; for example
   * "layout/profile_fragment_0" gives R.layout.profile_fragment, while null or "layout/other_0"
   * gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // The null check keeps an unknown tag from being unboxed to int, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }
}
