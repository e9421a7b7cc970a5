/*
 * Resolves data-binding classes for the three basket approval layouts. getDataBinder turns a
 * layout id into a key from 1 to 3 through layoutIds, then picks the binding class from the view's
 * tag, which names the resource folder variant (layout or layout-xlarge); getLayoutId goes the
 * other way, from tag to layout id, through InnerLayoutIdLookup. Layouts from other modules are
 * handled by the mappers that collectDependencies returns.
 */
package com.brarerix.mobile.module.basketapproval;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.AmountPreviewFragmentBinding;
import app.core.AmountSummaryFragmentBinding;
import app.core.ConfirmationContentBindingImpl;
import app.core.SummaryFragmentContentBinding;
import app.core.SummaryLinearFragmentBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIds;

  static {
    // Keys start at 1 because SparseIntArray.get returns 0 for an absent id, and getDataBinder
    // reads 0 as a layout this mapper does not handle.
    layoutIds = new SparseIntArray(3);
    layoutIds.put(R.layout.basket_approval__fragment_confirmation, 1);
    layoutIds.put(R.layout.basket_approval__fragment_confirmation_content, 2);
    layoutIds.put(R.layout.basket_approval__fragment_list, 3);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new oneapp.compositeadapter.DataBinderMapperImpl());
    result.add(new tpa.design.theme.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layout gives 0 and returns null without reading the tag; a known layout whose
    // view has no tag throws, and an unrecognised tag throws IllegalArgumentException naming the
    // layout and the tag received.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Example: a view inflated from the xlarge folder carries
          // layout-xlarge/basket_approval__fragment_confirmation_0 and gets
          // SummaryLinearFragmentBinding, while the default folder gives
          // SummaryFragmentContentBinding.
          if ("layout/basket_approval__fragment_confirmation_0".equals(tag)) {
            return new SummaryFragmentContentBinding(bindingComponent, view);
          }
          if ("layout-xlarge/basket_approval__fragment_confirmation_0".equals(tag)) {
            return new SummaryLinearFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for basket_approval__fragment_confirmation is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/basket_approval__fragment_confirmation_content_0".equals(tag)) {
            return new ConfirmationContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for basket_approval__fragment_confirmation_content is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout-xlarge/basket_approval__fragment_list_0".equals(tag)) {
            return new AmountPreviewFragmentBinding(bindingComponent, view);
          }
          if ("layout/basket_approval__fragment_list_0".equals(tag)) {
            return new AmountSummaryFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for basket_approval__fragment_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The multi-view form builds no binding here: it returns null for a null or empty array and,
    // for a known layout, only checks that the first view has a tag, throwing if not, before
    // returning null.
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
    // A null or unknown tag returns 0; both folder variants of a layout map to the same id, so
    // this lookup does not tell them apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  static final class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/basket_approval__fragment_confirmation_0", R.layout.basket_approval__fragment_confirmation);
      sKeys.put("layout-xlarge/basket_approval__fragment_confirmation_0", R.layout.basket_approval__fragment_confirmation);
      sKeys.put("layout/basket_approval__fragment_confirmation_content_0", R.layout.basket_approval__fragment_confirmation_content);
      sKeys.put("layout-xlarge/basket_approval__fragment_list_0", R.layout.basket_approval__fragment_list);
      sKeys.put("layout/basket_approval__fragment_list_0", R.layout.basket_approval__fragment_list);
    }
  }
}
