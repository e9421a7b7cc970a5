/*
 * Resolves eight orders layouts to their generated data binding classes: getLayoutId turns ten tag
 * strings into eight R.LayoutRes ids, and getDataBinder turns an id and the root view's tag into a
 * binding instance. Two of the layouts, R.LayoutRes.a and R.LayoutRes.i, are registered under both
 * a "layout/" and a "layout-land/" tag, so for them the id picks the case and the tag picks
 * between two binding classes. Both static tables are filled once at class load and must agree on
 * the eight ids.
 */
package oneapp.orders;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.core.ActionRowBinding2;
import app.core.CancelRowBinding;
import app.core.OrderCardBindingImpl;
import app.core.OrderItemBindingImpl;
import app.core.OrderSummaryBinding;
import app.core.OrderTotalBinding;
import app.core.OrdersCardBindingImpl;
import app.core.OrdersHeaderBindingImpl;
import app.core.OrdersListBindingImpl;
import app.core.OrdersPaddingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values 1 to 8 are the switch case numbers; 0 stays free because SparseIntArray.get returns it
   * for ids not put here.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(8);

  static {
    layoutIdMap.put(oneapp.orders.R.LayoutRes.c, 1);
    layoutIdMap.put(oneapp.orders.R.LayoutRes.a, 2);
    layoutIdMap.put(oneapp.orders.R.LayoutRes.i, 3);
    layoutIdMap.put(oneapp.orders.R.LayoutRes.g, 4);
    layoutIdMap.put(oneapp.orders.R.LayoutRes.f, 5);
    layoutIdMap.put(oneapp.orders.R.LayoutRes.m, 6);
    layoutIdMap.put(oneapp.orders.R.LayoutRes.k, 7);
    layoutIdMap.put(oneapp.orders.R.LayoutRes.n, 8);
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
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Unregistered ids skip the tag check entirely and fall through to the null return.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  1: {
          if ("layout/orders__card_header_view_0".equals(tag)) {
            return new OrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for orders__card_header_view is invalid. Received: " + tag);
        }
        // Example: with id R.LayoutRes.a and tag "layout-land/orders__empty_view_0", the first
        // comparison fails and the second returns ActionRowBinding2; the portrait tag returns
        // CancelRowBinding instead.
        case  2: {
          if ("layout/orders__empty_view_0".equals(tag)) {
            return new CancelRowBinding(component, view);
          }
          if ("layout-land/orders__empty_view_0".equals(tag)) {
            return new ActionRowBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for orders__empty_view is invalid. Received: " + tag);
        }
        case  3: {
          // Here the landscape tag is tested first; the two tags are distinct strings, so the
          // order does not change which class is built.
          if ("layout-land/orders__error_view_0".equals(tag)) {
            return new OrderTotalBinding(component, view);
          }
          if ("layout/orders__error_view_0".equals(tag)) {
            return new OrderSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for orders__error_view is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/orders__fragment_detail_0".equals(tag)) {
            return new OrderCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for orders__fragment_detail is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/orders__fragment_list_0".equals(tag)) {
            return new OrdersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for orders__fragment_list is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/orders__list_group_item_view_0".equals(tag)) {
            return new OrdersHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for orders__list_group_item_view is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/orders__list_group_separator_view_0".equals(tag)) {
            return new OrdersPaddingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for orders__list_group_separator_view is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/orders__list_item_view_0".equals(tag)) {
            return new OrdersCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for orders__list_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIdMap, since every case above either returns or
    // throws.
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
    if (tag == null) {
      return 0;
    }
    // A tag missing from OrdersLayoutTags returns 0, the same as the null-tag case above.
    Integer tmpVal = OrdersLayoutTags.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  static final class OrdersLayoutTags {
    /**
     * Holds ten tags for eight ids: both empty view tags map to R.LayoutRes.a and both error view
     * tags to R.LayoutRes.i, so getLayoutId cannot tell orientation apart and the orientation
     * survives only in the view tag.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(10);

    static {
      layoutIds.put("layout/orders__card_header_view_0", oneapp.orders.R.LayoutRes.c);
      layoutIds.put("layout/orders__empty_view_0", oneapp.orders.R.LayoutRes.a);
      layoutIds.put("layout-land/orders__empty_view_0", oneapp.orders.R.LayoutRes.a);
      layoutIds.put("layout-land/orders__error_view_0", oneapp.orders.R.LayoutRes.i);
      layoutIds.put("layout/orders__error_view_0", oneapp.orders.R.LayoutRes.i);
      layoutIds.put("layout/orders__fragment_detail_0", oneapp.orders.R.LayoutRes.g);
      layoutIds.put("layout/orders__fragment_list_0", oneapp.orders.R.LayoutRes.f);
      layoutIds.put("layout/orders__list_group_item_view_0", oneapp.orders.R.LayoutRes.m);
      layoutIds.put("layout/orders__list_group_separator_view_0", oneapp.orders.R.LayoutRes.k);
      layoutIds.put("layout/orders__list_item_view_0", oneapp.orders.R.LayoutRes.n);
    }
  }
}
