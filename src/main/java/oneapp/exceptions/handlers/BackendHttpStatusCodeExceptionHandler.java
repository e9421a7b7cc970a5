/*
 * Error handler that maps backend exceptions to dialogs, tested in a fixed order. The order is: a
 * StatusException whose statusCode is -1, then RateLimitException, then ClientException or
 * ValidationException, then ServerException. Each match fills a ConfirmationDialogBuilder with
 * provider details, a title, a message and a dismiss button, shows it and returns true. Only the
 * statusCode -1 case attaches the confirm callback from the factory. A null activity or any other
 * error returns false.
 */
package oneapp.exceptions.handlers;

import android.content.Context;

import app.core.BaseException;
import app.core.ClientException;
import app.core.ConfirmDialogCallback;
import app.core.ConfirmationDialogBuilder;
import app.core.DialogEventListener;
import app.core.ExceptionHandlerFactory;
import app.core.ServerException;
import app.core.Provider2;
import app.core.RateLimitException;
import app.core.StatusException;
import app.core.ValidationException;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import oneapp.exceptions.R;

/**
 * Shows error dialogs for backend exceptions derived from HTTP status codes.
 */
public class BackendHttpStatusCodeExceptionHandler implements DialogEventListener {
    /**
     * Supplies the positive-button callback, used only by the statusCode -1 dialog.
     */
    private final ExceptionHandlerFactory handlerFactory;
    private final Provider2 provider;

    public BackendHttpStatusCodeExceptionHandler(ExceptionHandlerFactory handlerFactory, Provider2 provider) {
        this.handlerFactory = handlerFactory;
        this.provider = provider;
    }

    @Override
    public boolean handleError(FragmentActivity activity, BaseException error) {
        // Checked first, so a null activity declines every error, unlike
        // BackendErrorCodeExceptionHandler, which still returns true.
        if (activity == null) {
          return false;
        }
        if (error instanceof StatusException) {
          // Only statusCode == -1 triggers the timeout dialog; e.g. a StatusException with
          // statusCode 503 skips it and goes on to the type checks below.
          boolean statusCodeMissing = ((StatusException) error).statusCode == -1;
          if (statusCodeMissing) {
            ConfirmationDialogBuilder.Builder builder = new ConfirmationDialogBuilder.Builder();
            ConfirmDialogCallback confirmCallback = handlerFactory.confirmCallback();
            builder.params.details = provider.getDetails();
            builder.params.title = ((Context) activity).getString(R.StringResources.timeoutTitle);
            builder.params.message = ((Context) activity).getString(R.StringResources.unavailableMessage);
            builder.params.positiveButtonText = ((Context) activity).getString(R.StringResources.dismissButtonLabel);
            // The later dialogs set no positiveButtonListener; this is the only one wired to a
            // callback.
            builder.params.positiveButtonListener = confirmCallback;
            builder.params.show(activity);
            return true;
          }
        }

        // If an error is several of these types, the first matching check decides the dialog.
        if (error instanceof RateLimitException) {
          ConfirmationDialogBuilder.Builder builder = new ConfirmationDialogBuilder.Builder();
          builder.params.details = provider.getDetails();
          builder.params.title = ((Context) activity).getString(R.StringResources.networkErrorTitle);
          builder.params.message = ((Context) activity).getString(R.StringResources.networkErrorMessage);
          builder.params.positiveButtonText = ((Context) activity).getString(R.StringResources.dismissButtonLabel);
          builder.params.show(activity);
          return true;
        }

        // Client and validation errors share the session title and generic message that the other
        // handlers also use.
        if (error instanceof ClientException || error instanceof ValidationException) {
          ConfirmationDialogBuilder.Builder builder = new ConfirmationDialogBuilder.Builder();
          builder.params.details = provider.getDetails();
          builder.params.title = ((Context) activity).getString(R.StringResources.sessionErrorTitle);
          builder.params.message = ((Context) activity).getString(R.StringResources.genericErrorTitle);
          builder.params.positiveButtonText = ((Context) activity).getString(R.StringResources.dismissButtonLabel);
          builder.params.show(activity);
          return true;
        }

       if (error instanceof ServerException) {
            ConfirmationDialogBuilder.Builder builder = new ConfirmationDialogBuilder.Builder();
            builder.params.details = provider.getDetails();
            builder.params.title = ((Context) activity).getString(R.StringResources.serverErrorTitle);
            builder.params.message = ((Context) activity).getString(R.StringResources.serverErrorMessage);
            builder.params.positiveButtonText = ((Context) activity).getString(R.StringResources.dismissButtonLabel);
            builder.params.show(activity);
           return true;
        }
        // Unmatched types return false, and so does a StatusException with a set status code that
        // matches no later check.
        return false;
    }

    @Override
    public final void onDismiss(Fragment fragment) {

    }

    @Override
    public final void onCancel(Fragment fragment) {

    }
}
