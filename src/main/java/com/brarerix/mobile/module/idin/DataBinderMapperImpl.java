package com.brarerix.mobile.module.idin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.IDinEditValueBindingImpl;
import app.core.IdinBindingImpl;
import app.core.CaptionIconBindingImpl;
import app.core.TextImageBinding;
import app.core.TextOnlyBinding;
import app.core.SummaryBindingImpl;
import app.core.ConsumerItemBindingImpl;
import app.core.IDinConfirmationBindingImpl;
import app.core.ContentBindingImpl;
import app.core.CheckableItemBindingImpl;

/**
 * The iDIN module's data-binding mapper: the age verification result list, its rows and the edit
 * value screen (the layouts its bindings inflate through com.brarerix.mobile.module.idin.R).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_IDINFRAGMENTAGEVERIFICATION = 1;

  private static final int LAYOUT_IDINFRAGMENTEDITVALUE = 2;

  private static final int LAYOUT_IDINDELEGATECAPTION = 3;

  private static final int LAYOUT_IDINDELEGATEHEADER = 4;

  private static final int LAYOUT_IDINDELEGATETEXT = 5;

  private static final int LAYOUT_IDINDELEGATEDESCRIPTION = 6;

  private static final int LAYOUT_IDINDELEGATEDATEOFBIRTH = 7;

  private static final int LAYOUT_IDINDELEGATEAGEVERIFICATION = 8;

  private static final int LAYOUT_IDINDELEGATESENDBUTTON = 9;

  private static final int LAYOUT_IDINDELEGATEOPTIONALFIELD = 10;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarerix.mobile.module.idin.R.layout.idin__fragment_age_verification, LAYOUT_IDINFRAGMENTAGEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarerix.mobile.module.idin.R.layout.idin__fragment_edit_value, LAYOUT_IDINFRAGMENTEDITVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarerix.mobile.module.idin.R.layout.idin__delegate_caption, LAYOUT_IDINDELEGATECAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarerix.mobile.module.idin.R.layout.idin__delegate_header, LAYOUT_IDINDELEGATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarerix.mobile.module.idin.R.layout.idin__delegate_text, LAYOUT_IDINDELEGATETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarerix.mobile.module.idin.R.layout.idin__delegate_description, LAYOUT_IDINDELEGATEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarerix.mobile.module.idin.R.layout.idin__delegate_date_of_birth, LAYOUT_IDINDELEGATEDATEOFBIRTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarerix.mobile.module.idin.R.layout.idin__delegate_age_verification, LAYOUT_IDINDELEGATEAGEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarerix.mobile.module.idin.R.layout.idin__delegate_send_button, LAYOUT_IDINDELEGATESENDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarerix.mobile.module.idin.R.layout.idin__delegate_optional_field, LAYOUT_IDINDELEGATEOPTIONALFIELD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_IDINFRAGMENTAGEVERIFICATION: {
          if ("layout/idin__fragment_age_verification_0".equals(tag)) {
            return new IdinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idin__fragment_age_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_IDINFRAGMENTEDITVALUE: {
          if ("layout/idin__fragment_edit_value_0".equals(tag)) {
            return new IDinEditValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idin__fragment_edit_value is invalid. Received: " + tag);
        }
        case  LAYOUT_IDINDELEGATECAPTION: {
          if ("layout/idin__delegate_caption_0".equals(tag)) {
            return new CaptionIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idin__delegate_caption is invalid. Received: " + tag);
        }
        case  LAYOUT_IDINDELEGATEHEADER: {
          if ("layout/idin__delegate_header_0".equals(tag)) {
            return new TextImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for idin__delegate_header is invalid. Received: " + tag);
        }
        case  LAYOUT_IDINDELEGATETEXT: {
          if ("layout/idin__delegate_text_0".equals(tag)) {
            return new TextOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for idin__delegate_text is invalid. Received: " + tag);
        }
        case  LAYOUT_IDINDELEGATEDESCRIPTION: {
          if ("layout/idin__delegate_description_0".equals(tag)) {
            return new SummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idin__delegate_description is invalid. Received: " + tag);
        }
        case  LAYOUT_IDINDELEGATEDATEOFBIRTH: {
          if ("layout/idin__delegate_date_of_birth_0".equals(tag)) {
            return new ConsumerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idin__delegate_date_of_birth is invalid. Received: " + tag);
        }
        case  LAYOUT_IDINDELEGATEAGEVERIFICATION: {
          if ("layout/idin__delegate_age_verification_0".equals(tag)) {
            return new IDinConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idin__delegate_age_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_IDINDELEGATESENDBUTTON: {
          if ("layout/idin__delegate_send_button_0".equals(tag)) {
            return new ContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idin__delegate_send_button is invalid. Received: " + tag);
        }
        case  LAYOUT_IDINDELEGATEOPTIONALFIELD: {
          if ("layout/idin__delegate_optional_field_0".equals(tag)) {
            return new CheckableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idin__delegate_optional_field is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(37, "model");
      sKeys.put(80, "presenter");
      sKeys.put(110, "viewState");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/idin__fragment_age_verification_0", com.brarerix.mobile.module.idin.R.layout.idin__fragment_age_verification);
      sKeys.put("layout/idin__fragment_edit_value_0", com.brarerix.mobile.module.idin.R.layout.idin__fragment_edit_value);
      sKeys.put("layout/idin__delegate_caption_0", com.brarerix.mobile.module.idin.R.layout.idin__delegate_caption);
      sKeys.put("layout/idin__delegate_header_0", com.brarerix.mobile.module.idin.R.layout.idin__delegate_header);
      sKeys.put("layout/idin__delegate_text_0", com.brarerix.mobile.module.idin.R.layout.idin__delegate_text);
      sKeys.put("layout/idin__delegate_description_0", com.brarerix.mobile.module.idin.R.layout.idin__delegate_description);
      sKeys.put("layout/idin__delegate_date_of_birth_0", com.brarerix.mobile.module.idin.R.layout.idin__delegate_date_of_birth);
      sKeys.put("layout/idin__delegate_age_verification_0", com.brarerix.mobile.module.idin.R.layout.idin__delegate_age_verification);
      sKeys.put("layout/idin__delegate_send_button_0", com.brarerix.mobile.module.idin.R.layout.idin__delegate_send_button);
      sKeys.put("layout/idin__delegate_optional_field_0", com.brarerix.mobile.module.idin.R.layout.idin__delegate_optional_field);
    }
  }
}
