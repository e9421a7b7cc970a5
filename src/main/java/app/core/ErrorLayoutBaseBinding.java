package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the ID verification error screen's binding (ErrorLayoutBinding, layout
 * fragment_idnv_error): toolbar, image, title, message and two buttons.
 */
public abstract class ErrorLayoutBaseBinding extends ViewDataBinding {

  public final TextView errorMessage;

  public final ImageView errorImage;

  public final ActionButton actionButton;

  public final ActionButton retryButton;

  public final TextView errorTitle;

  /** The toolbar; its click dismisses the error screen. */
  public final AppToolbar dismissButton;

  /**
   * errorType picks the texts shown; presenter handles the retry, action and dismiss clicks.
   */
  protected IdnvErrorType errorType;

  protected IdnvErrorPresenter presenter;

  protected ErrorLayoutBaseBinding(Object bindingComponent, View root, TextView errorMessage,
      ImageView errorImage, ActionButton actionButton, ActionButton retryButton,
      TextView errorTitle, AppToolbar dismissButton) {
    // No observed fields.
    super(bindingComponent, root, 0);
    this.errorMessage = errorMessage;
    this.errorImage = errorImage;
    this.actionButton = actionButton;
    this.retryButton = retryButton;
    this.errorTitle = errorTitle;
    this.dismissButton = dismissButton;
  }

  public abstract void setErrorType(app.core.IdnvErrorType errorType);

  public abstract void setPresenter(app.core.IdnvErrorPresenter presenter);
}
