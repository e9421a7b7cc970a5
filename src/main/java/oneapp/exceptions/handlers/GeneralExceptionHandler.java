/*
 * Error handler for chained, network and API failures. Chained and network exceptions get the
 * session-error dialog with provider details, and ApiFailure gets an info dialog without details.
 * Each of these cases returns true, even when activity is null and nothing is shown. Any other
 * error returns false, and the dismiss and cancel callbacks do nothing.
 */
package oneapp.exceptions.handlers;

import android.content.Context;

import app.core.ApiFailure;
import app.core.BaseException;
import app.core.ChainedException;
import app.core.ConfirmationDialogBuilder;
import app.core.DialogEventListener;
import app.core.NetworkException;
import app.core.Provider2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import oneapp.exceptions.R;

/**
 * Shows error dialogs for general, non-backend exceptions.
 */
public class GeneralExceptionHandler implements DialogEventListener {
    private final Provider2 provider;

    public GeneralExceptionHandler(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final boolean handleError(FragmentActivity activity, BaseException error) {
      // Tested before ApiFailure, so an error that is also an ApiFailure gets the session dialog
      // here.
      if (error instanceof ChainedException || error instanceof NetworkException) {
        if (activity != null) {
          ConfirmationDialogBuilder.Builder builder = new ConfirmationDialogBuilder.Builder();
          builder.params.details = provider.getDetails();
          builder.params.title = ((Context) activity).getString(R.StringResources.sessionErrorTitle);
          builder.params.message = ((Context) activity).getString(R.StringResources.genericErrorTitle);
          builder.params.positiveButtonText = ((Context) activity).getString(R.StringResources.dismissButtonLabel);
          builder.params.show(activity);
        }
        return true;
      } else if (error instanceof ApiFailure) {
        if (activity != null) {
          // This dialog sets no details, so the provider isn't consulted in this branch.
          ConfirmationDialogBuilder.Builder builder = new ConfirmationDialogBuilder.Builder();
          builder.params.title = ((Context) activity).getString(R.StringResources.infoTitle);
          builder.params.message = ((Context) activity).getString(R.StringResources.infoMessage);
          builder.params.positiveButtonText = ((Context) activity).getString(R.StringResources.dismissButtonLabel);
          builder.params.show(activity);
        }
        return true;
      }
      return false;
    }

    @Override
    public final void onDismiss(Fragment fragment) {

    }

    @Override
    public final void onCancel(Fragment fragment) {

    }
}
