/*
 * Maps the five layouts of this module to the binding classes that wrap their inflated views, and
 * maps tag strings back to layout ids. getDataBinder first turns an R.layout id into a small case
 * number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag then selects the binding class.
 * getLayoutId runs the reverse path, from tag string to resource id, through
 * InnerLayoutIdLookup.sKeys. Both tables are filled in static initializers and must list the same
 * layouts and tag strings, or a layout accepted by one path is rejected by the other.
 */
package oneapp.pis;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.AccountSelectorBindingImpl;
import app.core.DateBindingImpl;
import app.core.DetailBinding2;
import app.core.ImageTextBinding2;
import app.core.ActionItemBinding2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this module does not own.
   */
  private static final int LAYOUT_PISACCOUNTPICKERITEM = 1;

  private static final int LAYOUT_PISCONFIRMATIONFRAGMENT = 2;

  private static final int LAYOUT_PISCOUNTRYLISTFRAGMENT = 3;

  private static final int LAYOUT_PISCOUNTRYLISTITEM = 4;

  private static final int LAYOUT_PISOVERVIEWFRAGMENT = 5;

  /**
   * Keyed by R.layout id, with the case numbers above as values; the capacity of 5 matches the
   * five entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pis__account_picker_item, LAYOUT_PISACCOUNTPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pis__confirmation_fragment, LAYOUT_PISCONFIRMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pis__country_list_fragment, LAYOUT_PISCOUNTRYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pis__country_list_item, LAYOUT_PISCOUNTRYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pis__overview_fragment, LAYOUT_PISOVERVIEWFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.pis__overview_fragment gives 5 and reaches the last case, while a
    // layout from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout this module owns, an untagged root is an error and throws rather than
      // yielding null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PISACCOUNTPICKERITEM: {
          // Calling equals on the literal means a tag that is not a matching String fails the test
          // and reaches the IllegalArgumentException, which quotes the received tag.
          if ("layout/pis__account_picker_item_0".equals(tag)) {
            return new AccountSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pis__account_picker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PISCONFIRMATIONFRAGMENT: {
          if ("layout/pis__confirmation_fragment_0".equals(tag)) {
            return new DateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pis__confirmation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PISCOUNTRYLISTFRAGMENT: {
          if ("layout/pis__country_list_fragment_0".equals(tag)) {
            return new ImageTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for pis__country_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PISCOUNTRYLISTITEM: {
          if ("layout/pis__country_list_item_0".equals(tag)) {
            return new ActionItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for pis__country_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PISOVERVIEWFRAGMENT: {
          if ("layout/pis__overview_fragment_0".equals(tag)) {
            return new DetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for pis__overview_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is inspected; a known layout with an untagged first root throws, and
      // otherwise the method returns null because no case here builds a binding from several
      // views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0; "layout/pis__overview_fragment_0", for example, gives
    // R.layout.pis__overview_fragment.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding two new mapper instances, the androidx base adapters
    // mapper first and then the tpa.design.theme one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tpa.design.theme.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because this map sits in a nested class, it is built on the first call to getLayoutId, not
   * when the outer class loads.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/pis__account_picker_item_0", R.layout.pis__account_picker_item);
      sKeys.put("layout/pis__confirmation_fragment_0", R.layout.pis__confirmation_fragment);
      sKeys.put("layout/pis__country_list_fragment_0", R.layout.pis__country_list_fragment);
      sKeys.put("layout/pis__country_list_item_0", R.layout.pis__country_list_item);
      sKeys.put("layout/pis__overview_fragment_0", R.layout.pis__overview_fragment);
    }
  }
}
