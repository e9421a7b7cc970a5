package app.core;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.brarerix.mobile.R;

import kotlin.jvm.functions.Function0;

/**
 * Asks whether the user really wants to leave an enrollment step that has not finished
 * (FinalizeAddProfileFragment); confirming runs onQuit.
 */
public final class QuitDialog {
    private final Context context;
    private final Function0<?> onQuit;

    private QuitDialog(Context context, Function0<?> onQuit) {
        this.context = context;
        this.onQuit = onQuit;
    }

    public static QuitDialog create(Context context, Function0<?> onQuit) {
        return new QuitDialog(context, onQuit);
    }

    public AlertDialog build() {
        return new AlertDialog.Builder(context)
                .setTitle(R.string.quit_dialog_title)
                .setMessage(R.string.quit_dialog_message)
                .setPositiveButton(R.string.quit_dialog_quit, (dialog, which) -> onQuit.invoke())
                .setNegativeButton(R.string.quit_dialog_stay, null)
                .create();
    }
}
