/*
 * Abstract base for a confirmation details layout. It exposes the toolbar binding, the animation
 * view and two text views, and holds a ConfirmationViewModel for a subclass; the 0 passed up means
 * no fields are observed.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmationDetailsBinding extends ViewDataBinding {
  public final ToolbarBinding3 contentBinding;
  public final AnimationView buttonBinding;
  public final TextView titleView;
  public final TextView valueView;
  protected ConfirmationViewModel viewModel;

  /**
   * The argument order differs from the field order: the title view comes before the animation
   * view.
   */
  protected ConfirmationDetailsBinding(Object bindingComponent, View root, ToolbarBinding3 contentBinding, TextView titleView, AnimationView buttonBinding, TextView valueView) {
    super(bindingComponent, root, 0);
    this.contentBinding = contentBinding;
    this.titleView = titleView;
    this.buttonBinding = buttonBinding;
    this.valueView = valueView;
  }
}
