package app.core;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.brarerix.mobile.R;

import kotlin.jvm.functions.Function0;

/**
 * The enrollment screens' "no internet connection" dialog (Kotlin name:
 * oneapp.nl.enrollment.common NetworkErrorDialog, the counterpart of GenericErrorDialog): a retry
 * button that runs retryAction (set by the host fragment) and a close button. Named apart from the
 * identification flow's NetworkErrorDialog, which stands under that name in the same package.
 */
public final class EnrollmentNetworkErrorDialog extends DialogFragment {
    public static final Companion Companion = new Companion();
    public Function0<?> retryAction;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.network_error_dialog_title)
                .setMessage(R.string.network_error_dialog_message)
                .setPositiveButton(R.string.network_error_dialog_retry, (dialog, which) -> {
                    if (retryAction != null) {
                        retryAction.invoke();
                    }
                })
                .setNegativeButton(R.string.network_error_dialog_cancel, null)
                .create();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
