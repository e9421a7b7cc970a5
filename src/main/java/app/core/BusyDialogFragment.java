package app.core;

import android.app.Dialog;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

/**
 * oneapp.inbox busy dialog: a spinner the customer cannot cancel, shown while the inbox finishes
 * an action (MessageDetailFragment's popups). The caller keeps the dialog and dismisses it.
 */
public final class BusyDialogFragment {
    private BusyDialogFragment() {
    }

    /** Shows the busy dialog over the activity and returns it. */
    public static Dialog newInstance(FragmentActivity activity) {
        ProgressBar progressBar = new ProgressBar(activity);
        progressBar.setIndeterminate(true);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(progressBar);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
