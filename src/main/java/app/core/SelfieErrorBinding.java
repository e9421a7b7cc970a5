/*
 * Declares the view holder for the info-style error screen, keeping the app bar, toolbar, title,
 * body, image and positive button views plus the view model that a concrete subclass binds to
 * them. The static inflate method creates the subclass instance from R.layout.fragmentInfoLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.drabevik.identification.face.R;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class SelfieErrorBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final TextView body;

  public final TextView title;

  /**
   * Assigned by the concrete subclass's setViewModel and read each time bindings run.
   */
  protected SelfieErrorViewModel mViewModel;

  public final ActionButton positiveButton;

  public final ImageView image;

  public final Toolbar toolbar;

  protected SelfieErrorBinding(Object bindingComponent, View root, AppBarLayout appBar, Toolbar toolbar, TextView title, ActionButton positiveButton, ImageView image, TextView body) {
    // The 0 tells the base class that this layout tracks no observable local fields; each view
    // field is final and assigned only here.
    super(bindingComponent, root, 0);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.title = title;
    this.positiveButton = positiveButton;
    this.image = image;
    this.body = body;
  }

  /**
   * Inflates without attaching to root and uses the component from DataBindingUtil.getDefaultComponent().
   */
  public static SelfieErrorBinding inflate(LayoutInflater inflater, ViewGroup root) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // attachToRoot is false, so root only supplies layout parameters and the caller must add the
    // returned binding's root view itself.
    return (SelfieErrorBinding)inflateInternal(inflater, R.layout.fragmentInfoLayout, root, false, component);
  }

  public abstract void setViewModel(SelfieErrorViewModel viewModel);

}
