/*
 * Data-binding class for the selfie success layout. inflate builds the view hierarchy through
 * ViewDataBinding.inflateInternal with the default binding component and returns it cast to this
 * type. The generated subclass supplies the view references passed to the constructor and applies
 * the PromptViewModel given to setViewModel.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class FaceScanBinding extends ViewDataBinding {

  public final ActionButton toolbar;

  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView subtitleText;

  public final androidx.appcompat.widget.Toolbar actionButton;

  protected PromptViewModel mViewModel;

  protected FaceScanBinding(final Object _bindingComponent,
                            final View _root,
                            final ActionButton toolbar,
                            final TextView titleText,
                            final ImageView iconImage,
                            final TextView subtitleText,
                            final androidx.appcompat.widget.Toolbar actionButton) {
    // The 0 tells ViewDataBinding that no observable local fields are tracked, so the view model
    // is pushed in through setViewModel rather than observed.
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
  }

  /**
   * Implemented by the generated subclass, which stores the model in mViewModel and schedules a
   * rebind of the layout expressions.
   */
  public abstract void setViewModel(final PromptViewModel viewModel);


  public static FaceScanBinding inflate(final LayoutInflater inflater,
                                        final ViewGroup parent) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // The parent supplies layout params only; attachToParent is false, so the caller must add the
    // returned root view itself.
    return (FaceScanBinding) ViewDataBinding.inflateInternal(inflater,
            com.drabevik.identification.face.R.layout.fragmentSelfieSuccessLayout, parent, false,
            bindingComponent);
  }
}
