/*
 * Error handler for security-proxy exceptions. After rejecting a null activity, it tests the error
 * against five exception types in order, builds a dialog for the first match and returns true, or
 * returns false when none match. The buttons are wired to callbacks from the injected
 * ExceptionHandlerFactory: a retry callback, and a no-op callback built from the exception's
 * headers map. The last branch takes its message from the headers, using a key cut out of a string
 * resource.
 */
package oneapp.exceptions.handlers;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import app.core.AuthHeadersException;
import app.core.BaseException;
import app.core.ConfirmationDialogBuilder;
import app.core.DialogEventListener;
import app.core.ExceptionHandlerFactory;
import app.core.NetworkHeadersException;
import app.core.NoOpDialogCallback;
import app.core.ParameterException;
import app.core.Provider2;
import app.core.ResponseHeadersException;
import app.core.RetryDialogCallback;
import app.core.ServerHeadersException;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import oneapp.exceptions.R;

/**
 * Shows error dialogs for exceptions reported by the security proxy.
 */
public class SecurityProxyExceptionHandler implements DialogEventListener {
    /**
     * Creates the retry callbacks and the header-bound callbacks that the dialogs attach to their
     * buttons.
     */
    private final ExceptionHandlerFactory handlerFactory;
    private final Provider2 provider;

    public SecurityProxyExceptionHandler(ExceptionHandlerFactory handlerFactory, Provider2 provider) {
        this.handlerFactory = handlerFactory;
        this.provider = provider;
    }

    @Override
    public final boolean handleError(FragmentActivity activity, BaseException error) {
      // Unlike GeneralExceptionHandler, a null activity leaves every error unhandled here.
      if (activity == null) {
        return false;
      }
      // Parameter errors get a single dismiss button, wired to the retry callback.
      if (error instanceof ParameterException) {
        ConfirmationDialogBuilder.Builder builder = new ConfirmationDialogBuilder.Builder();
        RetryDialogCallback retryCallback = handlerFactory.retryCallback();
        builder.params.details = provider.getDetails();
        builder.params.title = ((Context) activity).getString(R.StringResources.securityErrorTitle);
        builder.params.message = ((Context) activity).getString(R.StringResources.securityErrorMessage);
        builder.params.positiveButtonText = ((Context) activity).getString(R.StringResources.dismissButtonLabel);
        builder.params.positiveButtonListener = retryCallback;
        builder.params.show(activity);
      } else if (error instanceof ResponseHeadersException) {
        // The headers go into noOpCallback, which backs the positive button; the neutral button
        // gets a new retry callback.
        Map<String, String> headers = ((ResponseHeadersException) error).headers;
        ConfirmationDialogBuilder.Builder builder = new ConfirmationDialogBuilder.Builder();
        RetryDialogCallback retryCallback = handlerFactory.retryCallback();
        NoOpDialogCallback headersCallback = handlerFactory.noOpCallback(headers);
        builder.params.details = provider.getDetails();
        builder.params.title = ((Context) activity).getString(R.StringResources.riskErrorTitle);
        builder.params.message = ((Context) activity).getString(R.StringResources.riskMessage);
        builder.params.positiveButtonText = ((Context) activity).getString(R.StringResources.riskActionLabel);
        builder.params.positiveButtonListener = headersCallback;
        builder.params.neutralButtonText = ((Context) activity).getString(R.StringResources.riskDetailsLabel);
        builder.params.neutralButtonListener = retryCallback;
        builder.params.show(activity);
      } else if (error instanceof NetworkHeadersException) {
        // Same two-button layout as the response-headers branch, but with the validation texts.
        Map<String, String> headers = ((NetworkHeadersException) error).headers;
        ConfirmationDialogBuilder.Builder builder = new ConfirmationDialogBuilder.Builder();
        RetryDialogCallback retryCallback = handlerFactory.retryCallback();
        NoOpDialogCallback headersCallback = handlerFactory.noOpCallback(headers);
        builder.params.details = provider.getDetails();
        builder.params.title = ((Context) activity).getString(R.StringResources.validationErrorTitle);
        builder.params.message = ((Context) activity).getString(R.StringResources.validationErrorMessage);
        builder.params.positiveButtonText = ((Context) activity).getString(R.StringResources.validationActionLabel);
        builder.params.positiveButtonListener = headersCallback;
        builder.params.neutralButtonText = ((Context) activity).getString(R.StringResources.validationDetailsLabel);
        builder.params.neutralButtonListener = retryCallback;
        builder.params.show(activity);
      } else if (error instanceof ServerHeadersException) {
        // Only one button here: dismiss, backed by the header-bound callback, with no retry
        // offered.
        Map<String, String> headers = ((ServerHeadersException) error).headers;
        ConfirmationDialogBuilder.Builder builder = new ConfirmationDialogBuilder.Builder();
        NoOpDialogCallback headersCallback = handlerFactory.noOpCallback(headers);
        builder.params.details = provider.getDetails();
        builder.params.title = ((Context) activity).getString(R.StringResources.proxyErrorTitle);
        builder.params.message = ((Context) activity).getString(R.StringResources.proxyErrorMessage);
        builder.params.positiveButtonText = ((Context) activity).getString(R.StringResources.dismissButtonLabel);
        builder.params.positiveButtonListener = headersCallback;
        builder.params.show(activity);
      } else if (error instanceof AuthHeadersException) {
        Map<String, String> headers = ((AuthHeadersException) error).headers;
        ConfirmationDialogBuilder.Builder builder = new ConfirmationDialogBuilder.Builder();
        // The template must be at least three chars long or substring throws; e.g. a 12-char
        // template gives the 9 chars at indexes 2 to 10.
        String template = ((Context) activity).getString(R.StringResources.fieldNameTemplate);
        // The header key is the template text without its first two and its last character
        String fieldName = template.substring(2, template.length() - 1);
        // headers is dereferenced directly, so it must be non-null; a key not in the map gives
        // null.
        String description = headers.get(fieldName);

        // TextUtils.isEmpty treats null and an empty value alike, so both a missing header and a
        // blank one fall back to the generic text.
        if (TextUtils.isEmpty(description)) {
          description = ((Context) activity).getString(R.StringResources.genericErrorTitle);
        }
        builder.params.details = provider.getDetails();
        builder.params.title = ((Context) activity).getString(R.StringResources.fieldErrorTitle);
        builder.params.message = description;
        builder.params.positiveButtonText = ((Context) activity).getString(R.StringResources.dismissButtonLabel);
        builder.params.show(activity);
      } else {
        // Only unmatched types reach false; every branch that shows a dialog falls through to the
        // shared true below.
        return false;
      }
      return true;
    }

    @Override
    public final void onDismiss(Fragment fragment) {

    }

    @Override
    public final void onCancel(Fragment fragment) {

    }
}
