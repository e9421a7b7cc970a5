/*
 * Resolves data-binding objects for one layout of this module. getDataBinder turns a layout
 * resource id into a local index through layoutIds, requires the root view to carry a tag, and
 * builds an EmotionCardBinding only when that tag matches exactly. getLayoutId goes the other way,
 * from a tag string to a layout resource id through InnerLayoutIdLookup, giving 0 for unknown
 * tags. collectDependencies lists the two further mappers this one depends on.
 */
package oneapp.feedback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.core.EmotionCardBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_FEEDBACKFRAGMENTCONFIRMATION = 1;

  // Maps layout resource ids to the local layout indices handled below
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(oneapp.feedback.R.layout.feedback__fragment_confirmation, LAYOUT_FEEDBACKFRAGMENTCONFIRMATION);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A layout id from another module yields 0 here and skips straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FEEDBACKFRAGMENTCONFIRMATION: {
          if ("layout/feedback__fragment_confirmation_0".equals(tag)) {
            return new EmotionCardBinding(bindingComponent, view);
          }
          // A known layout with any other tag throws instead of returning null, so a mismatched
          // view fails loudly.
          throw new IllegalArgumentException("The tag for feedback__fragment_confirmation is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Every path of this overload returns null; a non-empty array for a known layout only has its
    // first view's tag checked.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tpa.design.theme.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to layout resource ids
  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/feedback__fragment_confirmation_0", oneapp.feedback.R.layout.feedback__fragment_confirmation);
    }
  }
}
