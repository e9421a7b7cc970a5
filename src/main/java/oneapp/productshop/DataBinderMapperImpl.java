/*
 * Resolves data-binding classes for the twenty layouts of this module. getDataBinder turns an
 * R.layout id into a case number through INTERNAL_LAYOUT_ID_LOOKUP, then compares the root view's
 * tag with each tag string known for that layout and constructs the matching binding. Three
 * layouts also have a tag for a screen-width resource qualifier, and each variant gets its own
 * binding class. getLayoutId goes the other way through InnerLayoutIdLookup.sKeys, where both tags
 * of such a layout lead to the same resource id. The switch and sKeys have to stay in step
 * whenever a layout or qualifier is added.
 */
package oneapp.productshop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.ConsentCheckBinding;
import app.core.StatusButtonBinding;
import app.core.StatusActionBinding;
import app.core.ProductDetailActionButtonBinding;
import app.core.LinkActionsBinding;
import app.core.ProductDetailsBinding;
import app.core.ProgressListBinding;
import app.core.ActionBinding;
import app.core.StepItemBinding;
import app.core.TextItemBinding2;
import app.core.ProductDetailsButtonBinding;
import app.core.ProductDetailsBinding2;
import app.core.ProductshopConditionsAndInterestBinding;
import app.core.ProductshopConditionsAndInterestSw720Binding;
import app.core.ProductshopProductDetailsCardBinding;
import app.core.ProductshopExpandableItemBinding;
import app.core.ProductshopExplanationDialogBinding;
import app.core.ProductshopExtendedInfoSectionBinding;
import app.core.ExtendedProductDetailsBinding;
import app.core.ProductshopExtendedInfoTextContentBinding;
import app.core.ProductDetailsSectionBinding2;
import app.core.ProductDetailsTextRowBinding;
import app.core.ProductDetailsImageBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers run from 1 to 20 in the order the layouts are registered below. 0 is left free
   * because SparseIntArray.get returns it for unregistered ids, which getDataBinder treats as not
   * this module's layout.
   */
  private static final int LAYOUT_PRODUCTSHOPCREDITCARDSCONSENT = 1;

  /**
   * Case 2 is one of the three cases whose root may carry either an unqualified tag or a qualified
   * one (layout-sw600dp here); cases 12 and 16 are the others.
   */
  private static final int LAYOUT_PRODUCTSHOPERRORVIEW = 2;

  private static final int LAYOUT_PRODUCTSHOPFRAGMENTDIALOGHIREDMINNA = 3;

  private static final int LAYOUT_PRODUCTSHOPFRAGMENTMINNASUBSCRIPTION = 4;

  private static final int LAYOUT_PRODUCTSHOPFRAGMENTPRODUCTDETAILS = 5;

  private static final int LAYOUT_PRODUCTSHOPFRAGMENTPRODUCTLIST = 6;

  private static final int LAYOUT_PRODUCTSHOPFRAGMENTPSD2CONSENTMISSING = 7;

  private static final int LAYOUT_PRODUCTSHOPLISTCATEGORYITEM = 8;

  private static final int LAYOUT_PRODUCTSHOPLISTPRODUCTITEM = 9;

  private static final int LAYOUT_PRODUCTSHOPPRODUCTDETAILACTIONBUTTON = 10;

  private static final int LAYOUT_PRODUCTSHOPPRODUCTDETAILSBASESECTION = 11;

  private static final int LAYOUT_PRODUCTSHOPPRODUCTDETAILSCONDITIONSANDINTEREST = 12;

  private static final int LAYOUT_PRODUCTSHOPPRODUCTDETAILSDETAILSCARD = 13;

  private static final int LAYOUT_PRODUCTSHOPPRODUCTDETAILSEXPANDABLEITEM = 14;

  private static final int LAYOUT_PRODUCTSHOPPRODUCTDETAILSEXPLANATIONDIALOG = 15;

  private static final int LAYOUT_PRODUCTSHOPPRODUCTDETAILSEXTENDEDINFOSECTION = 16;

  private static final int LAYOUT_PRODUCTSHOPPRODUCTDETAILSEXTENDEDINFOTEXTCONTENT = 17;

  private static final int LAYOUT_PRODUCTSHOPPRODUCTDETAILSGENERICSECTION = 18;

  private static final int LAYOUT_PRODUCTSHOPPRODUCTDETAILSSECTIONDESCRIPTION = 19;

  private static final int LAYOUT_PRODUCTSHOPPRODUCTDETAILSTERMSCONDITIONSSECTION = 20;

  /**
   * Only twenty entries are needed, because qualified variants share their base layout's R.layout
   * id; variants are told apart later by tag, not by this table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productshop__credit_cards_consent, LAYOUT_PRODUCTSHOPCREDITCARDSCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productshop__error_view, LAYOUT_PRODUCTSHOPERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productshop__fragment_dialog_hired_minna, LAYOUT_PRODUCTSHOPFRAGMENTDIALOGHIREDMINNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productshop__fragment_minna_subscription, LAYOUT_PRODUCTSHOPFRAGMENTMINNASUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productshop__fragment_product_details, LAYOUT_PRODUCTSHOPFRAGMENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productshop__fragment_product_list, LAYOUT_PRODUCTSHOPFRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productshop__fragment_psd2_consent_missing, LAYOUT_PRODUCTSHOPFRAGMENTPSD2CONSENTMISSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productshop__list_category_item, LAYOUT_PRODUCTSHOPLISTCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productshop__list_product_item, LAYOUT_PRODUCTSHOPLISTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productshop__product_detail_action_button, LAYOUT_PRODUCTSHOPPRODUCTDETAILACTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productshop__product_details_base_section, LAYOUT_PRODUCTSHOPPRODUCTDETAILSBASESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productshop__product_details_conditions_and_interest, LAYOUT_PRODUCTSHOPPRODUCTDETAILSCONDITIONSANDINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productshop__product_details_details_card, LAYOUT_PRODUCTSHOPPRODUCTDETAILSDETAILSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productshop__product_details_expandable_item, LAYOUT_PRODUCTSHOPPRODUCTDETAILSEXPANDABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productshop__product_details_explanation_dialog, LAYOUT_PRODUCTSHOPPRODUCTDETAILSEXPLANATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productshop__product_details_extended_info_section, LAYOUT_PRODUCTSHOPPRODUCTDETAILSEXTENDEDINFOSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productshop__product_details_extended_info_text_content, LAYOUT_PRODUCTSHOPPRODUCTDETAILSEXTENDEDINFOTEXTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productshop__product_details_generic_section, LAYOUT_PRODUCTSHOPPRODUCTDETAILSGENERICSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productshop__product_details_section_description, LAYOUT_PRODUCTSHOPPRODUCTDETAILSSECTIONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productshop__product_details_terms_conditions_section, LAYOUT_PRODUCTSHOPPRODUCTDETAILSTERMSCONDITIONSSECTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.productshop__error_view gives 2 and enters the error-view case, while
    // an id from a dependency's layout gives 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose inflated root has no tag throws here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PRODUCTSHOPCREDITCARDSCONSENT: {
          // Calling literal.equals(tag) means a non-String or differently spelled tag never
          // matches and ends in the IllegalArgumentException, which includes the received tag in
          // its message.
          if ("layout/productshop__credit_cards_consent_0".equals(tag)) {
            return new ConsentCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for productshop__credit_cards_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSHOPERRORVIEW: {
          // The error view has a layout-sw600dp variant with a binding class of its own. The tag
          // carried by whichever variant was inflated decides which class is built. The two checks
          // may run in either order because the tags are distinct exact strings.
          if ("layout-sw600dp/productshop__error_view_0".equals(tag)) {
            return new StatusButtonBinding(component, view);
          }
          if ("layout/productshop__error_view_0".equals(tag)) {
            return new StatusActionBinding(component, view);
          }
          // Any other tag lands here, including one for this layout under a qualifier this case
          // does not list.
          throw new IllegalArgumentException("The tag for productshop__error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSHOPFRAGMENTDIALOGHIREDMINNA: {
          if ("layout/productshop__fragment_dialog_hired_minna_0".equals(tag)) {
            // This branch alone picks the binding class for the layout, and class names here do
            // not follow layout names. Switching the class for a layout therefore means editing
            // only its branch.
            return new ProductDetailActionButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for productshop__fragment_dialog_hired_minna is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSHOPFRAGMENTMINNASUBSCRIPTION: {
          if ("layout/productshop__fragment_minna_subscription_0".equals(tag)) {
            return new LinkActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for productshop__fragment_minna_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSHOPFRAGMENTPRODUCTDETAILS: {
          if ("layout/productshop__fragment_product_details_0".equals(tag)) {
            return new ProductDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for productshop__fragment_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSHOPFRAGMENTPRODUCTLIST: {
          if ("layout/productshop__fragment_product_list_0".equals(tag)) {
            // Case 6, like every single-variant case, accepts exactly one tag string; that string
            // must equal the key registered for the same layout in sKeys.
            return new ProgressListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for productshop__fragment_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSHOPFRAGMENTPSD2CONSENTMISSING: {
          if ("layout/productshop__fragment_psd2_consent_missing_0".equals(tag)) {
            return new ActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for productshop__fragment_psd2_consent_missing is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSHOPLISTCATEGORYITEM: {
          if ("layout/productshop__list_category_item_0".equals(tag)) {
            return new StepItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for productshop__list_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSHOPLISTPRODUCTITEM: {
          if ("layout/productshop__list_product_item_0".equals(tag)) {
            return new TextItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for productshop__list_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSHOPPRODUCTDETAILACTIONBUTTON: {
          if ("layout/productshop__product_detail_action_button_0".equals(tag)) {
            return new ProductDetailsButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for productshop__product_detail_action_button is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSHOPPRODUCTDETAILSBASESECTION: {
          if ("layout/productshop__product_details_base_section_0".equals(tag)) {
            return new ProductDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for productshop__product_details_base_section is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSHOPPRODUCTDETAILSCONDITIONSANDINTEREST: {
          // Here the unqualified tag is tested before the layout-sw720dp one, the reverse of the
          // error-view case. The result is the same, since at most one tag can match.
          if ("layout/productshop__product_details_conditions_and_interest_0".equals(tag)) {
            return new ProductshopConditionsAndInterestBinding(component, view);
          }
          if ("layout-sw720dp/productshop__product_details_conditions_and_interest_0".equals(tag)) {
            return new ProductshopConditionsAndInterestSw720Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for productshop__product_details_conditions_and_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSHOPPRODUCTDETAILSDETAILSCARD: {
          if ("layout/productshop__product_details_details_card_0".equals(tag)) {
            return new ProductshopProductDetailsCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for productshop__product_details_details_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSHOPPRODUCTDETAILSEXPANDABLEITEM: {
          if ("layout/productshop__product_details_expandable_item_0".equals(tag)) {
            return new ProductshopExpandableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for productshop__product_details_expandable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSHOPPRODUCTDETAILSEXPLANATIONDIALOG: {
          if ("layout/productshop__product_details_explanation_dialog_0".equals(tag)) {
            return new ProductshopExplanationDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for productshop__product_details_explanation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSHOPPRODUCTDETAILSEXTENDEDINFOSECTION: {
          // Same two-variant pattern, with the wide variant under layout-sw768dp. A layout-sw720dp
          // tag for this layout is not listed and would throw.
          if ("layout/productshop__product_details_extended_info_section_0".equals(tag)) {
            return new ProductshopExtendedInfoSectionBinding(component, view);
          }
          if ("layout-sw768dp/productshop__product_details_extended_info_section_0".equals(tag)) {
            return new ExtendedProductDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for productshop__product_details_extended_info_section is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSHOPPRODUCTDETAILSEXTENDEDINFOTEXTCONTENT: {
          if ("layout/productshop__product_details_extended_info_text_content_0".equals(tag)) {
            return new ProductshopExtendedInfoTextContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for productshop__product_details_extended_info_text_content is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSHOPPRODUCTDETAILSGENERICSECTION: {
          if ("layout/productshop__product_details_generic_section_0".equals(tag)) {
            return new ProductDetailsSectionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for productshop__product_details_generic_section is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSHOPPRODUCTDETAILSSECTIONDESCRIPTION: {
          if ("layout/productshop__product_details_section_description_0".equals(tag)) {
            return new ProductDetailsTextRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for productshop__product_details_section_description is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSHOPPRODUCTDETAILSTERMSCONDITIONSSECTION: {
          if ("layout/productshop__product_details_terms_conditions_section_0".equals(tag)) {
            // Case 20 is the last one. Every case above either returns a binding or throws, so the
            // switch never falls through for a registered layout.
            return new ProductDetailsImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for productshop__product_details_terms_conditions_section is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // Multi-root overload: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. A registered layout with an untagged first root
      // throws; otherwise the result is null because no case here builds a binding over several
      // roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. Both "layout-sw600dp/productshop__error_view_0" and
    // "layout/productshop__error_view_0", for example, return R.layout.productshop__error_view.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a fresh two-element list: the androidx base adapters mapper first, then the
    // tpa.design.theme mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tpa.design.theme.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because this map sits in a nested class, it is built on the first getLayoutId call, not when
   * the outer mapper class loads.
   */
  static final class InnerLayoutIdLookup {
    /**
     * The capacity of 23 equals the entry count: the twenty layouts plus the three qualified
     * variant tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/productshop__credit_cards_consent_0", R.layout.productshop__credit_cards_consent);
      // Both error-view tags map to one resource id, matching the two branches of the error-view
      // case in getDataBinder.
      sKeys.put("layout-sw600dp/productshop__error_view_0", R.layout.productshop__error_view);
      sKeys.put("layout/productshop__error_view_0", R.layout.productshop__error_view);
      sKeys.put("layout/productshop__fragment_dialog_hired_minna_0", R.layout.productshop__fragment_dialog_hired_minna);
      sKeys.put("layout/productshop__fragment_minna_subscription_0", R.layout.productshop__fragment_minna_subscription);
      sKeys.put("layout/productshop__fragment_product_details_0", R.layout.productshop__fragment_product_details);
      sKeys.put("layout/productshop__fragment_product_list_0", R.layout.productshop__fragment_product_list);
      sKeys.put("layout/productshop__fragment_psd2_consent_missing_0", R.layout.productshop__fragment_psd2_consent_missing);
      sKeys.put("layout/productshop__list_category_item_0", R.layout.productshop__list_category_item);
      sKeys.put("layout/productshop__list_product_item_0", R.layout.productshop__list_product_item);
      sKeys.put("layout/productshop__product_detail_action_button_0", R.layout.productshop__product_detail_action_button);
      sKeys.put("layout/productshop__product_details_base_section_0", R.layout.productshop__product_details_base_section);
      sKeys.put("layout/productshop__product_details_conditions_and_interest_0", R.layout.productshop__product_details_conditions_and_interest);
      // This entry pairs with the layout-sw720dp branch in getDataBinder; without it, getLayoutId
      // would return 0 for that tag.
      sKeys.put("layout-sw720dp/productshop__product_details_conditions_and_interest_0", R.layout.productshop__product_details_conditions_and_interest);
      sKeys.put("layout/productshop__product_details_details_card_0", R.layout.productshop__product_details_details_card);
      sKeys.put("layout/productshop__product_details_expandable_item_0", R.layout.productshop__product_details_expandable_item);
      sKeys.put("layout/productshop__product_details_explanation_dialog_0", R.layout.productshop__product_details_explanation_dialog);
      sKeys.put("layout/productshop__product_details_extended_info_section_0", R.layout.productshop__product_details_extended_info_section);
      // Pairs with the layout-sw768dp branch of the extended info section case, so either
      // variant's tag resolves to the same layout id.
      sKeys.put("layout-sw768dp/productshop__product_details_extended_info_section_0", R.layout.productshop__product_details_extended_info_section);
      sKeys.put("layout/productshop__product_details_extended_info_text_content_0", R.layout.productshop__product_details_extended_info_text_content);
      sKeys.put("layout/productshop__product_details_generic_section_0", R.layout.productshop__product_details_generic_section);
      sKeys.put("layout/productshop__product_details_section_description_0", R.layout.productshop__product_details_section_description);
      // The last of the 23 keys. Every tag tested in getDataBinder appears exactly once here.
      sKeys.put("layout/productshop__product_details_terms_conditions_section_0", R.layout.productshop__product_details_terms_conditions_section);
    }
  }
}
