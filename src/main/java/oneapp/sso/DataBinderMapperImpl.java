/*
 * Builds data-binding objects for three sso layouts. getDataBinder looks the layout id up in a
 * static index table, checks that the root view's tag matches that layout, and constructs the
 * matching binding class. getLayoutId goes the other way, from a tag string to a layout id,
 * through a holder map. collectDependencies returns two other mappers. Each layout in the index
 * table needs a tag entry and a switch case to resolve.
 */
package oneapp.sso;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.core.ProfileDetailBindingImpl;
import app.core.ProfileRowBindingImpl;
import app.core.ProfileSelectBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout resource id to the index of its binding class
  private final static SparseIntArray bindingIndexByLayoutId;

  static  {

    // Indices start at 1 because the table returns 0 for a missing key.
    SparseIntArray array;
    (array = new SparseIntArray(3)).put(R.LayoutIds.sso__multi_profile_web_login, 1);
    array.put(R.LayoutIds.sso__select_profile_view_item, 2);
    array.put(R.LayoutIds.sso__single_profile_web_login, 3);
    bindingIndexByLayoutId = array;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {

    ArrayList arrayList;
    (arrayList = new ArrayList(2)).add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new tpa.design.theme.DataBinderMapperImpl());
    return arrayList;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {

    // For an unlisted layout id, get yields 0, so the method returns null instead of throwing.
    int bindingIndex = bindingIndexByLayoutId.get(layoutId);
    if(bindingIndex <= 0) {
      return null;
    }

    Object tag;
    if((tag = view.getTag()) == null) {
      throw new RuntimeException("view must have a tag");
    }

    switch(bindingIndex) {
      case 1: {
        // The tag must be exactly "layout/<name>_0"; any other tag on a known layout throws rather
        // than returning null.
        if("layout/sso__multi_profile_web_login_0".equals(tag)) {
          return new ProfileSelectBinding(component, view);
        }

        throw new IllegalArgumentException("The tag for sso__multi_profile_web_login is invalid. Received: " + tag);
      }
      case 2: {
        if("layout/sso__select_profile_view_item_0".equals(tag)) {
          return new ProfileRowBindingImpl(component, view);
        }

        throw new IllegalArgumentException("The tag for sso__select_profile_view_item is invalid. Received: " + tag);
      }
      case 3: {
        if("layout/sso__single_profile_web_login_0".equals(tag)) {
          return new ProfileDetailBindingImpl(component, view);
        }

        throw new IllegalArgumentException("The tag for sso__single_profile_web_login is invalid. Received: " + tag);
      }
    }

    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {

    // No case here builds a binding from several root views, so a known layout returns null once
    // the first view's tag is confirmed.
    if((views != null) && (views.length != 0) && (bindingIndexByLayoutId.get(layoutId) > 0)) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }

      return null;
    }

    return null;
  }

  @Override
  public final int getLayoutId(String tag) {

    int layoutId;
    // A null tag and an unknown tag both give 0.
    if(tag == null) {
      layoutId = 0;
    }
    else {
      Integer value = LayoutTagHolder.layoutIdByTag.get(tag);
      layoutId = value == null ? 0 : ((int)value);
    }

    return layoutId;
  }

  /**
   * Java initializes this nested class only on first use, so the map is built when getLayoutId
   * first reads it.
   */
  static final class LayoutTagHolder {

    final static HashMap<String, Integer> layoutIdByTag;

    static  {

      HashMap<String, Integer> map;
      (map = new HashMap<>(3)).put("layout/sso__multi_profile_web_login_0", R.LayoutIds.sso__multi_profile_web_login);
      map.put("layout/sso__select_profile_view_item_0", R.LayoutIds.sso__select_profile_view_item);
      map.put("layout/sso__single_profile_web_login_0", R.LayoutIds.sso__single_profile_web_login);
      layoutIdByTag = map;
    }
  }
}
