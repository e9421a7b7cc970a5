/*
 * Resolves data-binding objects for six layouts of this module. layoutIds turns a layout resource
 * id from R.Layout2 into a local index from 1 to 6. getDataBinder switches on that index, checks
 * the root view's tag against the one expected string and constructs the matching binding class
 * from app.core. getLayoutId runs the reverse lookup from tag to resource id through
 * InnerLayoutIdLookup, returning 0 for null or unknown tags. collectDependencies names three
 * further mappers this one depends on. The Layout2 fields and tag strings must agree between
 * layoutIds, the switch and sKeys.
 */
package oneapp.ideal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.core.DetailScrollBinding;
import app.core.FormFieldBinding;
import app.core.InputStateBinding;
import app.core.ItemTextBinding2;
import app.core.ProgressOverlayBinding;
import app.core.ResultPanelBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, which the > 0 test
   * reads as not handled here.
   */
  private static final int LAYOUT_IDEALFRAGMENTADJUSTAMOUNT = 1;

  private static final int LAYOUT_IDEALFRAGMENTAGREEMENTS = 2;

  private static final int LAYOUT_IDEALFRAGMENTCONFIRMATION = 3;

  private static final int LAYOUT_IDEALFRAGMENTDIALOGCANCEL = 4;

  private static final int LAYOUT_IDEALFRAGMENTORDER = 5;

  private static final int LAYOUT_IDEALFRAGMENTSTART = 6;

  // Maps layout resource ids to the local layout indices handled below
  private static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    // Only six of the Layout2 fields are registered: a lookup of Layout2.e gives 1 and selects the
    // InputStateBinding case, while Layout2.d, h or j give 0 and return null.
    layoutIds.put(oneapp.ideal.R.Layout2.e, LAYOUT_IDEALFRAGMENTADJUSTAMOUNT);
    layoutIds.put(oneapp.ideal.R.Layout2.b, LAYOUT_IDEALFRAGMENTAGREEMENTS);
    layoutIds.put(oneapp.ideal.R.Layout2.a, LAYOUT_IDEALFRAGMENTCONFIRMATION);
    layoutIds.put(oneapp.ideal.R.Layout2.c, LAYOUT_IDEALFRAGMENTDIALOGCANCEL);
    layoutIds.put(oneapp.ideal.R.Layout2.g, LAYOUT_IDEALFRAGMENTORDER);
    layoutIds.put(oneapp.ideal.R.Layout2.i, LAYOUT_IDEALFRAGMENTSTART);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tag is required before the switch because each case decides by comparing it to a fixed
      // string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so control never falls through from one case
      // to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_IDEALFRAGMENTADJUSTAMOUNT: {
          if ("layout/ideal__fragment_adjust_amount_0".equals(tag)) {
            return new InputStateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ideal__fragment_adjust_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_IDEALFRAGMENTAGREEMENTS: {
          if ("layout/ideal__fragment_agreements_0".equals(tag)) {
            return new DetailScrollBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ideal__fragment_agreements is invalid. Received: " + tag);
        }
        case  LAYOUT_IDEALFRAGMENTCONFIRMATION: {
          if ("layout/ideal__fragment_confirmation_0".equals(tag)) {
            return new ResultPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ideal__fragment_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_IDEALFRAGMENTDIALOGCANCEL: {
          if ("layout/ideal__fragment_dialog_cancel_0".equals(tag)) {
            return new ItemTextBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ideal__fragment_dialog_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_IDEALFRAGMENTORDER: {
          if ("layout/ideal__fragment_order_0".equals(tag)) {
            return new FormFieldBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ideal__fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_IDEALFRAGMENTSTART: {
          if ("layout/ideal__fragment_start_0".equals(tag)) {
            return new ProgressOverlayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ideal__fragment_start is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for layoutId.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays give null; otherwise only the first view's tag is checked, and this
    // overload still returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // A tag whose layout name or suffix differs from the registered strings misses sKeys and comes
    // back as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, one more than the feedback module's list
    // because of the compositeadapter mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new oneapp.compositeadapter.DataBinderMapperImpl());
    result.add(new tpa.design.theme.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to layout resource ids
  static final class InnerLayoutIdLookup {
    /**
     * Sized for the six tags registered in the static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/ideal__fragment_adjust_amount_0", oneapp.ideal.R.Layout2.e);
      sKeys.put("layout/ideal__fragment_agreements_0", oneapp.ideal.R.Layout2.b);
      sKeys.put("layout/ideal__fragment_confirmation_0", oneapp.ideal.R.Layout2.a);
      sKeys.put("layout/ideal__fragment_dialog_cancel_0", oneapp.ideal.R.Layout2.c);
      sKeys.put("layout/ideal__fragment_order_0", oneapp.ideal.R.Layout2.g);
      sKeys.put("layout/ideal__fragment_start_0", oneapp.ideal.R.Layout2.i);
    }
  }
}
