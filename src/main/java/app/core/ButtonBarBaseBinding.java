package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the account switcher dialog's binding (ButtonBarBinding, layout
 * account_switcher_dialog_fragment): a scrolling list above a bar of two buttons.
 */
public abstract class ButtonBarBaseBinding extends ViewDataBinding {

  public final LinearLayout buttonBar;

  public final ScrollView scrollView;

  public final ActionButton topButton;

  public final ActionButton bottomButton;

  /**
   * Read when a button is tapped: it tracks the click and emits the top or bottom button event.
   */
  protected AccountSwitcherPresenter viewModel;

  protected ButtonBarBaseBinding(Object bindingComponent, View root, LinearLayout buttonBar,
      ScrollView scrollView, ActionButton topButton, ActionButton bottomButton) {
    // No observed fields: the binding only attaches click listeners.
    super(bindingComponent, root, 0);
    this.buttonBar = buttonBar;
    this.scrollView = scrollView;
    this.topButton = topButton;
    this.bottomButton = bottomButton;
  }

  public abstract void setViewModel(app.core.AccountSwitcherPresenter viewModel);
}
