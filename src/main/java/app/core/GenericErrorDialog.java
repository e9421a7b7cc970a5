package app.core;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.brarerix.mobile.R;

import kotlin.jvm.functions.Function0;

// oneapp.nl.enrollment.common GenericErrorDialog: "something went wrong" with a retry button that
// runs retryAction (set by the host fragment in onAttachFragment) and a close button.
public final class GenericErrorDialog extends DialogFragment {
    public static final Companion companion = new Companion();
    public Function0<?> retryAction;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.generic_error_title)
                .setMessage(R.string.generic_error_message)
                .setPositiveButton(R.string.generic_error_retry, (dialog, which) -> {
                    if (retryAction != null) {
                        retryAction.invoke();
                    }
                })
                .setNegativeButton(R.string.generic_error_close, null)
                .create();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
