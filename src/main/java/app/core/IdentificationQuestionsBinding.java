/*
 * Declares the data-binding contract for the waiting layout. The layout's views are exposed as
 * final fields that are set once in the constructor. Three bindable variables (view model, error
 * state and content state) go through abstract setters that a subclass implements, and that
 * subclass reads them back from the protected fields when it rebinds.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import oneapp.nl.enrollment.identification.R;
import androidx.appcompat.widget.Toolbar;

public abstract class IdentificationQuestionsBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final Toolbar buttonBar;

  public final ImageView icon;

  public final TextView message;

  public final ProgressBar progress;

  public final TextView subtitle;

  public final TextView title;

  public final ToggleSwitch toggle;

  /**
   * Protected so the implementing subclass can read the current values while binding; all three
   * default to null until their setters run.
   */
  protected ErrorState.ContentState uiState;

  protected WaitingCoordinator viewModel;

  protected ErrorState state;

  protected IdentificationQuestionsBinding(Object _bindingComponent, View _root, TextView title,
      TextView subtitle, ImageView icon, Toolbar buttonBar, AppBarLayout appBar, ProgressBar progress,
      ToggleSwitch toggle, TextView message) {
    // The 0 is the count of observable local fields, so no field of a bound object is watched and
    // views change only through the setters.
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
    this.buttonBar = buttonBar;
    this.appBar = appBar;
    this.progress = progress;
    this.toggle = toggle;
    this.message = message;
  }

  public abstract void setViewModel(WaitingCoordinator viewModel);

  public abstract void setState(ErrorState state);

  public abstract void setUiState(ErrorState.ContentState uiState);

  public static IdentificationQuestionsBinding inflate(final LayoutInflater inflater,
      final ViewGroup root) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // attachToRoot is false, so the caller must add the returned root view to the parent itself;
    // root only supplies layout parameters here.
    return (IdentificationQuestionsBinding) ViewDataBinding.inflateInternal(inflater,
        R.IdentificationStringIds.enrollment_identification__waiting_fragment, root, false, component);
  }
}
