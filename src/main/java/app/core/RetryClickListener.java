package app.core;

import android.app.Dialog;
import android.view.View;

/** The "back" choice of LimitEditFragment's raise-limit dialog: closes the dialog, the limit stays as entered. */
final class RetryClickListener implements View.OnClickListener {
    private final Dialog dialog;

    RetryClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
