/*
 * Error handler that acts only on error code "900". For that code it shows a confirmation dialog
 * with provider details, the session error title, the generic message and a dismiss button. Any
 * other code, or a null code, returns false. The dismiss and cancel callbacks do nothing.
 */
package oneapp.exceptions.handlers;

import android.content.Context;

import app.core.BaseException;
import app.core.ConfirmationDialogBuilder;
import app.core.DialogEventListener;
import app.core.Provider2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import oneapp.exceptions.R;

/**
 * Shows an error dialog for the backend error code "900".
 */
public class BackendErrorCodeExceptionHandler implements DialogEventListener {
    private final Provider2 provider;

    public BackendErrorCodeExceptionHandler(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final boolean handleError(FragmentActivity activity, BaseException error) {
        String errorCode = error.getErrorCode();
        // Switching on a null String throws, so a null code is declined before the switch.
        if (errorCode == null) {
            return false;
        }
        switch (errorCode) {
            case "900":
                // true is returned for "900" even when activity is null and no dialog is shown.
                if (activity != null) {
                    ConfirmationDialogBuilder.Builder builder = new ConfirmationDialogBuilder.Builder();
                    // The details come from the injected provider; all dialog text comes from this
                    // module's string resources.
                    builder.params.details = provider.getDetails();
                    builder.params.title = ((Context) activity).getString(R.StringResources.sessionErrorTitle);
                    builder.params.message = ((Context) activity).getString(R.StringResources.genericErrorTitle);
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
