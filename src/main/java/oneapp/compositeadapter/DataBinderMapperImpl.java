/*
 * Maps this module's data-binding layouts to their generated binding classes. A static
 * SparseIntArray turns a layout resource id into a small local index. getDataBinder uses that
 * index and the root view's tag to build ViewholderBaseBinding, and getLayoutId looks up the
 * resource id from a tag. collectDependencies names the base-adapters mapper as the one other
 * mapper this one depends on.
 */
package oneapp.compositeadapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.brarerix.mobile.R;
import app.core.ViewholderBaseBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Only viewholder_base is registered, with index 1; SparseIntArray.get returns 0 for any other
   * id, and the > 0 checks treat 0 as a layout this mapper doesn't own.
   */
  private static final SparseIntArray sparseLayoutIds;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray(1);
    sparseLayoutIds = sparseIntArray;
    sparseIntArray.put(R.layout.viewholder_base, 1);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      Object viewTag = view.getTag();
      if (viewTag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1: {
          // The tag must equal this string exactly; any other non-null tag throws
          // IllegalArgumentException instead of returning null.
          if ("layout/viewholder_base_0".equals(viewTag)) {
            return new ViewholderBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_base is invalid. Received: " + viewTag);
        }
      }
    }
    // Layout ids not in sparseLayoutIds give null.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sparseLayoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag on a registered layout throws.
      Object viewTag = views[0].getTag();
      if (viewTag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> dataBinders = new ArrayList<DataBinderMapper>(1);
    dataBinders.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return dataBinders;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag and an unregistered tag both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.LAYOUT_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A nested holder class, so the tag map is filled only when getLayoutId first touches
   * LAYOUT_IDS.
   */
  static final class LayoutIdLookup {

    static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(1);

    static {
      LAYOUT_IDS.put("layout/viewholder_base_0", R.layout.viewholder_base);
    }
  }
}
