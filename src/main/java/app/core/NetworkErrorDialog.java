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
    private final Function0<?> onPositiveButtonClick;
    private final Function0<?> onNegativeButtonClick;

    public NetworkErrorDialog(Function0<?> onPositiveButtonClick, Function0<?> onNegativeButtonClick) {
        this.onPositiveButtonClick = onPositiveButtonClick;
        this.onNegativeButtonClick = onNegativeButtonClick;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.network_error_dialog_title)
                .setMessage(R.string.network_error_dialog_message)
                .setPositiveButton(R.string.network_error_dialog_retry, (dialog, which) -> onPositiveButtonClick.invoke())
                .setNegativeButton(R.string.network_error_dialog_cancel, (dialog, which) -> onNegativeButtonClick.invoke())
                .create();
    }
}
