package app.core;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class DialogBuilderFactory {
    /**
     * Returns a new AppCompat builder on every call. The given context decides the dialog theme.
     */
    public static final AlertDialog.Builder create(Context context) {
        return new AlertDialog.Builder(context);
    }
}
