/*
 * Lets the data binding framework create the binding for the consent fragment layout. layoutIds
 * turns the resource id into a local index, and getDataBinder builds the binding only when the
 * root view's tag equals the expected layout tag. getLayoutId does the reverse lookup from tag to
 * resource id through InnerLayoutIdLookup. collectDependencies hands back two further mappers for
 * the framework to consult.
 */
package oneapp.tpa.consent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.PinEntryBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an absent key, so local indexes start at 1 and 0 means the
   * layout is not handled here.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.Layout2.consentFragment, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is needed to confirm which layout the view was inflated from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only this exact tag passes; any other tag throws an exception that names the received
          // tag.
          if ("layout/consent_tpa__fragment_0".equals(tag)) {
            return new PinEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consent_tpa__fragment is invalid. Received: " + tag);
        }
      }
    }
    // A null result tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // For a registered layout this overload checks only the first view's tag and builds nothing,
    // so it returns null whenever it does not throw.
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
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tpa.design.theme.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag or an unknown tag both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The map is filled once, in the static initializer, the first time getLayoutId reads it.
   */
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/consent_tpa__fragment_0", R.Layout2.consentFragment);
    }
  }
}
