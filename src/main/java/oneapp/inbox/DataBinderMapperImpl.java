/*
 * Turns an inflated view of one of the inbox module's seven data-bound layouts into its generated
 * binding object. A layout resource id is first mapped through layoutIdMap to a small local case
 * number. The root view's tag then picks the exact binding class. getLayoutId performs the reverse
 * lookup, from tag string to layout id, through the nested LayoutTags table. collectDependencies
 * names the mappers of other modules this one relies on. Both tables are filled once in static
 * initializers and are only read afterwards.
 */
package oneapp.inbox;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.DetailsBinding3;
import app.core.InboxListBinding;
import app.core.ListWithCountBinding;
import app.core.MessageDetailBinding;
import app.core.MessageItemBinding;
import app.core.ProgressLayoutBinding;
import app.core.ScrollDetailBinding2;
import app.core.StatusIconBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1, so the 0 that SparseIntArray.get returns for an absent key can
   * never be confused with a real layout.
   */
  private static final int LAYOUT_INBOXFRAGMENTDETAILPAGER = 1;

  private static final int LAYOUT_INBOXFRAGMENTMESSAGEDETAIL = 2;

  private static final int LAYOUT_INBOXFRAGMENTMESSAGELIST = 3;

  private static final int LAYOUT_INBOXMESSAGEDETAILITEMVIEW = 4;

  private static final int LAYOUT_INBOXMESSAGEITEMVIEW = 5;

  private static final int LAYOUT_INBOXSCREENERROR = 6;

  private static final int LAYOUT_INBOXSCREENMESSAGELISTEMPTY = 7;

  /**
   * Keyed by layout resource id, valued by the LAYOUT_ case numbers above; it holds exactly seven
   * entries, one per layout.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(7);

  static {
    layoutIdMap.put(R.Layout2.inbox__fragment_detail_pager, LAYOUT_INBOXFRAGMENTDETAILPAGER);
    layoutIdMap.put(R.Layout2.inbox__fragment_message_detail, LAYOUT_INBOXFRAGMENTMESSAGEDETAIL);
    layoutIdMap.put(R.Layout2.inbox__fragment_message_list, LAYOUT_INBOXFRAGMENTMESSAGELIST);
    layoutIdMap.put(R.Layout2.inbox__message_detail_item_view, LAYOUT_INBOXMESSAGEDETAILITEMVIEW);
    layoutIdMap.put(R.Layout2.inbox__message_item_view, LAYOUT_INBOXMESSAGEITEMVIEW);
    layoutIdMap.put(R.Layout2.inbox__screen_error, LAYOUT_INBOXSCREENERROR);
    layoutIdMap.put(R.Layout2.inbox__screen_message_list_empty, LAYOUT_INBOXSCREENMESSAGELISTEMPTY);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.Layout2.inbox__screen_error yields 6, while any id not put in the static
    // block yields 0 and falls through to the null return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which variant of the layout was inflated, and each variant has its own
      // binding class, so a view without a tag cannot be bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INBOXFRAGMENTDETAILPAGER: {
          if ("layout/inbox__fragment_detail_pager_0".equals(tag)) {
            return new ListWithCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox__fragment_detail_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXFRAGMENTMESSAGEDETAIL: {
          if ("layout/inbox__fragment_message_detail_0".equals(tag)) {
            return new ProgressLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox__fragment_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXFRAGMENTMESSAGELIST: {
          if ("layout/inbox__fragment_message_list_0".equals(tag)) {
            return new InboxListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox__fragment_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXMESSAGEDETAILITEMVIEW: {
          if ("layout/inbox__message_detail_item_view_0".equals(tag)) {
            return new DetailsBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox__message_detail_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXMESSAGEITEMVIEW: {
          if ("layout/inbox__message_item_view_0".equals(tag)) {
            return new MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox__message_item_view is invalid. Received: " + tag);
        }
        // This is the only layout here with two variants: tag "layout/inbox__screen_error_0"
        // yields MessageDetailBinding, "layout-land/inbox__screen_error_0" yields
        // ScrollDetailBinding2, and any other tag throws.
        case  LAYOUT_INBOXSCREENERROR: {
          if ("layout/inbox__screen_error_0".equals(tag)) {
            return new MessageDetailBinding(component, view);
          }
          if ("layout-land/inbox__screen_error_0".equals(tag)) {
            return new ScrollDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox__screen_error is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXSCREENMESSAGELISTEMPTY: {
          if ("layout/inbox__screen_message_list_empty_0".equals(tag)) {
            return new StatusIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox__screen_message_list_empty is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one this mapper knows.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This overload returns null for every input that does not throw; its only effect is to reject
    // a known layout whose first view has no tag.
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
    // 0 doubles as the "unknown tag" answer, matching the 0 returned for missing keys elsewhere.
    if (tag == null) {
      return 0;
    }
    // Both screen_error tags resolve to the same layout id, so eight tags map onto seven ids.
    Integer tmpVal = LayoutTags.layoutTagMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tpa.design.theme.DataBinderMapperImpl());
    return result;
  }

  static final class LayoutTags {
    /**
     * Eight entries rather than seven because screen_error has both a portrait and a landscape
     * tag.
     */
    static final HashMap<String, Integer> layoutTagMap = new HashMap<String, Integer>(8);

    static {
      layoutTagMap.put("layout/inbox__fragment_detail_pager_0", R.Layout2.inbox__fragment_detail_pager);
      layoutTagMap.put("layout/inbox__fragment_message_detail_0", R.Layout2.inbox__fragment_message_detail);
      layoutTagMap.put("layout/inbox__fragment_message_list_0", R.Layout2.inbox__fragment_message_list);
      layoutTagMap.put("layout/inbox__message_detail_item_view_0", R.Layout2.inbox__message_detail_item_view);
      layoutTagMap.put("layout/inbox__message_item_view_0", R.Layout2.inbox__message_item_view);
      layoutTagMap.put("layout/inbox__screen_error_0", R.Layout2.inbox__screen_error);
      layoutTagMap.put("layout-land/inbox__screen_error_0", R.Layout2.inbox__screen_error);
      layoutTagMap.put("layout/inbox__screen_message_list_empty_0", R.Layout2.inbox__screen_message_list_empty);
    }
  }
}
