package app.core;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The product shop's generic error notice for a failed Minna request, shown after the host got the
 * exception (the same dialog ProductShopMinnaDialog builds for its Error event).
 */
public final class ErrorNotifier {
    private ErrorNotifier() {
    }

    public static void show(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(oneapp.productshop.R.string.minna_error_title)
                .setMessage(oneapp.productshop.R.string.minna_error_message)
                .setCancelable(false)
                .setPositiveButton(oneapp.productshop.R.string.minna_error_ok, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }
}
