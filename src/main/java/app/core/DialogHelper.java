package app.core;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The overview's confirmation dialog (ContextDialogAction): asks before the app opens a page
 * outside it; the callback runs only when the user confirms, cancel just closes the dialog.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static void show(Context context, final Function0<Unit> onConfirmed) {
        new AlertDialog.Builder(context)
                .setTitle(com.brarerix.mobile.R.string.agreements2__leave_app_title)
                .setMessage(com.brarerix.mobile.R.string.agreements2__leave_app_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirmed.invoke())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
