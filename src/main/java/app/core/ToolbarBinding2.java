/*
 * Declares the views of the edit-birth-place layout (an action button, an edit text, an image, a
 * text input layout and a toolbar) and a single ToolbarModel variable. A concrete binding must
 * implement setViewModel. The static inflate inflates the layout with the default binding
 * component and returns it cast to this type, without attaching it to the container.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drabevik.identification.orchestrator.R;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("all")
public abstract class ToolbarBinding2 extends ViewDataBinding {
  @NonNull
  public final ActionButton container;

  @NonNull
  public final EditText header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextInputLayout chip;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set through the abstract setViewModel by the concrete binding, which is expected to read it
   * while binding.
   */
  protected ToolbarModel mViewModel;

  protected ToolbarBinding2(Object _bindingComponent, View _root,
      ActionButton container, EditText header, ImageView imageView, TextInputLayout chip,
      Toolbar toolbar) {
    // Reserves three local observer slots for observable fields that a concrete binding can
    // register.
    super(_bindingComponent, _root, 3);
    this.container = container;
    this.header = header;
    this.imageView = imageView;
    this.chip = chip;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ToolbarModel viewModel);

  @NonNull
  public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The false argument keeps the inflated view out of the container until the caller adds it.
    return (ToolbarBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragmentEditBirthPlaceLayout, container, false, component);
  }
}
