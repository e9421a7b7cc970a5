/*
 * Declares the data-binding contract for a step screen layout. Its views, including two action
 * buttons, a caption and a container, are held as final fields set once in the constructor. A
 * single ItemModel4 variable is bound through an abstract setter that a subclass implements.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import oneapp.nl.enrollment.identification.R;
import androidx.appcompat.widget.Toolbar;

public abstract class IdentificationStepBinding extends ViewDataBinding {
  public final Toolbar buttonBar;

  public final AppBarLayout appBar;

  public final LinearLayout container;

  public final ImageView icon;

  public final ActionButton primaryAction;

  public final ActionButton secondaryAction;

  public final TextView caption;

  public final TextView subtitle;

  /**
   * Protected so the implementing subclass can store the model and read it while binding; it is
   * null until first assigned.
   */
  protected ItemModel4 viewModel;

  protected IdentificationStepBinding(Object _bindingComponent, View _root, ActionButton primaryAction,
      ActionButton secondaryAction, TextView subtitle, ImageView icon,
      TextView caption, AppBarLayout appBar, LinearLayout container,
      Toolbar buttonBar) {
    // The 0 means no observable local fields are registered for this binding.
    super(_bindingComponent, _root, 0);
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.subtitle = subtitle;
    this.icon = icon;
    this.caption = caption;
    this.appBar = appBar;
    this.container = container;
    this.buttonBar = buttonBar;
  }

  public abstract void setViewModel(ItemModel4 viewModel);

  /**
   * Returns whatever the subclass last stored in the field, or null before any model has been
   * assigned.
   */
  public final ItemModel4 getViewModel() {
    return viewModel;
  }

  public static IdentificationStepBinding inflate(final LayoutInflater inflater,
      final ViewGroup root) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // attachToRoot is false, so the caller attaches the returned root view; root only supplies
    // layout parameters.
    return (IdentificationStepBinding) ViewDataBinding.inflateInternal(inflater,
        R.IdentificationStringIds.enrollment_identification__step_fragment, root, false, component);
  }
}
