/*
 * Maps layout resource ids to data-binding classes for a single registered layout. A static sparse
 * table turns a layout id into an internal code, and the view's tag is checked against the
 * expected layout tag before a binding is built. getLayoutId does the reverse lookup, from tag to
 * layout id, through LayoutTags, while collectDependencies supplies two further mappers.
 */
package oneapp.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.MitekFatalErrorFragmentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_MITEKCOMMONFATALERRORFRAGMENT0 = 1;

  private static final SparseIntArray layoutIdsByCode = new SparseIntArray(1);

  static {
    layoutIdsByCode.put(oneapp.common.R.layout.layout1, LAYOUT_MITEKCOMMONFATALERRORFRAGMENT0);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any unregistered layout id gives code 0
    // and falls through to null.
    final int code = layoutIdsByCode.get(layoutId);

    if (code > 0) {
      final Object tag = view.getTag();

      // The tag string decides which binding is built, so a missing tag throws, and a tag that
      // doesn't match also throws instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }

      switch (code) {
        case LAYOUT_MITEKCOMMONFATALERRORFRAGMENT0: {
          if ("layout/mitek_common__fatal_error_fragment_0".equals(tag)) {
            return new MitekFatalErrorFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              "The tag for mitek_common__fatal_error_fragment is invalid. Received: " + tag);
        }
      }
    }

    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;

    }

    // No layout is handled in the array form, so even a registered layout whose first view is
    // tagged ends in null.
    if (layoutIdsByCode.get(layoutId) <= 0) {
      return null;
    }

    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }

    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(2);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new tpa.design.theme.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public final int getLayoutId(final String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag yields 0, the same value layoutIdsByCode reports for absent layout ids.
    final Integer code = LayoutTags.layoutIdsByTag.get(tag);
    return code != null ? code : 0;
  }

  static final class LayoutTags {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(1);

    static {
      layoutIdsByTag.put("layout/mitek_common__fatal_error_fragment_0", oneapp.common.R.layout.layout1);
    }
  }
}
