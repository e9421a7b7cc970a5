/*
 * Turns an inflated view of one of the optical module's four data-bound layouts into its generated
 * binding object. A layout resource id is first mapped through layoutIdMap to a local case number.
 * The root view's tag then must equal the single expected tag for that layout. getLayoutId
 * reverses this, from tag string to layout id, using LayoutTags. collectDependencies lists the
 * three other mappers this module relies on.
 */
package oneapp.mitek.optical;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.DocumentSelectionBinding2;
import app.core.DocumentSelectionBinding3;
import app.core.DocumentTypeBinding;
import app.core.ErrorDialogBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 so they stay distinct from the 0 that SparseIntArray.get returns for a
   * missing key.
   */
  private static final int LAYOUT_MITEKOPTICALFRAGMENTDOCUMENTSELECTION = 1;

  private static final int LAYOUT_MITEKOPTICALINSTRUCTIONFRAGMENT = 2;

  private static final int LAYOUT_MITEKOPTICALRETRYFRAGMENT = 3;

  private static final int LAYOUT_MITEKOPTICALSUCCESSFRAGMENT = 4;

  /**
   * Filled once in the static block below with four entries, and only read afterwards.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(4);

  static {
    layoutIdMap.put(R.Layout2.mitek_optical__fragment_document_selection, LAYOUT_MITEKOPTICALFRAGMENTDOCUMENTSELECTION);
    layoutIdMap.put(R.Layout2.mitek_optical__instruction_fragment, LAYOUT_MITEKOPTICALINSTRUCTIONFRAGMENT);
    layoutIdMap.put(R.Layout2.mitek_optical__retry_fragment, LAYOUT_MITEKOPTICALRETRYFRAGMENT);
    layoutIdMap.put(R.Layout2.mitek_optical__success_fragment, LAYOUT_MITEKOPTICALSUCCESSFRAGMENT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.Layout2.mitek_optical__retry_fragment yields 3, while an unregistered id
    // yields 0 and ends at the null return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each layout here has one tag only, so a null tag or any other tag aborts with an exception
      // rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MITEKOPTICALFRAGMENTDOCUMENTSELECTION: {
          if ("layout/mitek_optical__fragment_document_selection_0".equals(tag)) {
            return new DocumentSelectionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for mitek_optical__fragment_document_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_MITEKOPTICALINSTRUCTIONFRAGMENT: {
          if ("layout/mitek_optical__instruction_fragment_0".equals(tag)) {
            return new DocumentTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mitek_optical__instruction_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MITEKOPTICALRETRYFRAGMENT: {
          if ("layout/mitek_optical__retry_fragment_0".equals(tag)) {
            return new ErrorDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mitek_optical__retry_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MITEKOPTICALSUCCESSFRAGMENT: {
          if ("layout/mitek_optical__success_fragment_0".equals(tag)) {
            return new DocumentSelectionBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for mitek_optical__success_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one this mapper knows.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // For every input that does not throw, this overload returns null; it only rejects a known
    // layout whose first view carries no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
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
    // Both a null tag and an unregistered tag give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.layoutTagMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Three dependencies here, one of them the shared oneapp.common mapper; the list is rebuilt on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new oneapp.common.DataBinderMapperImpl());
    result.add(new tpa.design.theme.DataBinderMapperImpl());
    return result;
  }

  static final class LayoutTags {
    /**
     * One tag per layout, so this table and layoutIdMap both hold four entries.
     */
    static final HashMap<String, Integer> layoutTagMap = new HashMap<String, Integer>(4);

    static {
      layoutTagMap.put("layout/mitek_optical__fragment_document_selection_0", R.Layout2.mitek_optical__fragment_document_selection);
      layoutTagMap.put("layout/mitek_optical__instruction_fragment_0", R.Layout2.mitek_optical__instruction_fragment);
      layoutTagMap.put("layout/mitek_optical__retry_fragment_0", R.Layout2.mitek_optical__retry_fragment);
      layoutTagMap.put("layout/mitek_optical__success_fragment_0", R.Layout2.mitek_optical__success_fragment);
    }
  }
}
