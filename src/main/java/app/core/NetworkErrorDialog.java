package app.core;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.brarerix.mobile.R;

import kotlin.jvm.functions.Function0;

/**
 * The identification flow's "no internet connection" dialog (shown by NetworkErrorDialogKt.showNetworkErrorDialog):
 * the positive button runs onPositiveButtonClick (try again), the negative one onNegativeButtonClick.
 */
public final class NetworkErrorDialog extends DialogFragment {
    public static final Companion companion = new Companion();

    private final Function0<?> onPositiveButtonClick;
    private final Function0<?> onNegativeButtonClick;

    /**
     * The retry of a host that creates the dialog without callbacks and sets the retry when the
     * dialog is attached (ActivationFragment, WaitingFragment2 in onAttachFragment).
     */
    public Function0<?> retryAction;

    /** A dialog whose try-again button runs {@link #retryAction} and whose cancel button only closes it. */
    public NetworkErrorDialog() {
        this(null, null);
    }

    public NetworkErrorDialog(Function0<?> onPositiveButtonClick, Function0<?> onNegativeButtonClick) {
        this.onPositiveButtonClick = onPositiveButtonClick;
        this.onNegativeButtonClick = onNegativeButtonClick;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.network_error_dialog_title)
                .setMessage(R.string.network_error_dialog_message)
                .setPositiveButton(R.string.network_error_dialog_retry, (dialog, which) -> {
                    Function0<?> action = onPositiveButtonClick != null ? onPositiveButtonClick : retryAction;
                    if (action != null) {
                        action.invoke();
                    }
                })
                .setNegativeButton(R.string.network_error_dialog_cancel, (dialog, which) -> {
                    if (onNegativeButtonClick != null) {
                        onNegativeButtonClick.invoke();
                    }
                })
                .create();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
