/*
 * Turns inflated views into data-binding objects for six layouts of this module, and turns layout
 * tag strings back into layout resource ids. A static table maps each R.layout id to a small local
 * constant. getDataBinder switches on that constant, checks the root view's tag and builds the
 * matching binding class. getLayoutId does the reverse lookup through the lazily loaded
 * InnerLayoutIdLookup table. collectDependencies adds the base adapters mapper, so layouts not
 * listed here can be handled there.
 */
package oneapp.thirdpartygranting;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.ConsentRootBinding;
import app.core.ConsentScreenBinding;
import app.core.ConsentStateBinding;
import app.core.ErrorScreenBinding;
import app.core.GrantingOptionBinding;
import app.core.LinkingAccountBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * can only mean "not one of this module's layouts".
   */
  private static final int LAYOUT_TPGACCOUNTSELECTORSCREEN = 1;

  private static final int LAYOUT_TPGERRORSCREEN = 2;

  private static final int LAYOUT_TPGFRAGMENTTHIRDPARTYGRANTING = 3;

  private static final int LAYOUT_TPGLINKINGACCOUNT = 4;

  private static final int LAYOUT_TPGSCOPEITEM = 5;

  private static final int LAYOUT_TPGSELECTACCOUNTITEM = 6;

  /**
   * Keys are R.layout ids and values are the local constants above. It is filled once in the
   * static block below and is only read afterwards.
   */
  private static final SparseIntArray sparseLayoutIds;

  static {
    sparseLayoutIds = new SparseIntArray(6);
    sparseLayoutIds.put(R.layout.tpg__account_selector_screen, LAYOUT_TPGACCOUNTSELECTORSCREEN);
    sparseLayoutIds.put(R.layout.tpg__error_screen, LAYOUT_TPGERRORSCREEN);
    sparseLayoutIds.put(R.layout.tpg__fragment_third_party_granting, LAYOUT_TPGFRAGMENTTHIRDPARTYGRANTING);
    sparseLayoutIds.put(R.layout.tpg__linking_account, LAYOUT_TPGLINKINGACCOUNT);
    sparseLayoutIds.put(R.layout.tpg__scope_item, LAYOUT_TPGSCOPEITEM);
    sparseLayoutIds.put(R.layout.tpg__select_account_item, LAYOUT_TPGSELECTACCOUNTITEM);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not registered yields 0, which skips the switch and reaches the null
    // return.
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout is known, a missing tag fails with a RuntimeException instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.tpg__error_screen maps to 2, and its tag must equal
      // "layout/tpg__error_screen_0" to build a ConsentStateBinding. A wrong tag throws
      // IllegalArgumentException with the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_TPGACCOUNTSELECTORSCREEN: {
          if("layout/tpg__account_selector_screen_0".equals(tag)) {
            return new ConsentScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tpg__account_selector_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_TPGERRORSCREEN: {
          if("layout/tpg__error_screen_0".equals(tag)) {
            return new ConsentStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tpg__error_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_TPGFRAGMENTTHIRDPARTYGRANTING: {
          if("layout/tpg__fragment_third_party_granting_0".equals(tag)) {
            return new ConsentRootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tpg__fragment_third_party_granting is invalid. Received: " + tag);
        }
        case  LAYOUT_TPGLINKINGACCOUNT: {
          if("layout/tpg__linking_account_0".equals(tag)) {
            return new ErrorScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tpg__linking_account is invalid. Received: " + tag);
        }
        case  LAYOUT_TPGSCOPEITEM: {
          if("layout/tpg__scope_item_0".equals(tag)) {
            return new LinkingAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tpg__scope_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TPGSELECTACCOUNTITEM: {
          if("layout/tpg__select_account_item_0".equals(tag)) {
            return new GrantingOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tpg__select_account_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is never read when no view
    // is present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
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
    // A null tag and an unknown tag both give 0, the same "not found" value that sparseLayoutIds
    // uses.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first initializes its class. Its map is therefore
    // built on the first reverse lookup, not when this mapper loads.
    Integer tmpVar = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVar == null ? 0 : tmpVar;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list has a capacity of 1 because exactly one dependency mapper is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is the reverse of sparseLayoutIds: it maps tag strings to R.layout ids. Its keys are the
   * same strings that getDataBinder compares against view tags, so the two tables must be changed
   * together.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/tpg__account_selector_screen_0", R.layout.tpg__account_selector_screen);
      sKeys.put("layout/tpg__error_screen_0", R.layout.tpg__error_screen);
      sKeys.put("layout/tpg__fragment_third_party_granting_0", R.layout.tpg__fragment_third_party_granting);
      sKeys.put("layout/tpg__linking_account_0", R.layout.tpg__linking_account);
      sKeys.put("layout/tpg__scope_item_0", R.layout.tpg__scope_item);
      sKeys.put("layout/tpg__select_account_item_0", R.layout.tpg__select_account_item);
    }
  }
}
