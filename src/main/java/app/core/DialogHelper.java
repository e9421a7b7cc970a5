package app.core;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The overview's confirmation dialog (ContextDialogAction, the static show): asks before the app
 * opens a page outside it; the callback runs only when the user confirms, cancel just closes the
 * dialog. An instance holds the one dialog a screen shows (the start-payment screen's NFC dialog).
 */
public final class DialogHelper {
    /** The dialog a screen's helper shows now, and the tag it was shown under. */
    public AlertDialog dialog;
    public String currentTag;

    public DialogHelper() {
    }

    /** Shows the dialog the builder makes in place of the one shown before, under this tag. */
    public void show(AlertDialog.Builder builder, String tag, android.app.Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        AlertDialog shown = builder.create();
        shown.setOnDismissListener(d -> {
            if (dialog == shown) {
                dialog = null;
                currentTag = null;
            }
        });
        dialog = shown;
        currentTag = tag;
        shown.show();
    }

    /** Asks to switch NFC on (start-payment screen); its button opens the NFC settings. */
    public void showNfcTurnedOffDialog(android.app.Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(com.brarerix.mobile.R.string.mp__nfc_off_heading)
                .setMessage(com.brarerix.mobile.R.string.mp__nfc_off_body)
                .setPositiveButton(com.brarerix.mobile.R.string.mp__open_nfc_settings_button, (d, which) ->
                        activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_NFC_SETTINGS)))
                .setNegativeButton(android.R.string.cancel, null);
        show(builder, "NFC_TURNED_OFF_DIALOG", activity);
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
