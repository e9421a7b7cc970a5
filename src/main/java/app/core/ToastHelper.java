package app.core;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short message from a string resource.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    /**
     * @param messageId  string resource of the message
     * @param formatArgs arguments for the string's placeholders, or null for none
     * @param duration   {@link Toast#LENGTH_SHORT} (0) or {@link Toast#LENGTH_LONG} (1)
     */
    public static void showToast(Context context, int messageId, Object[] formatArgs, int duration) {
        String message = formatArgs == null
                ? context.getString(messageId)
                : context.getString(messageId, formatArgs);
        Toast.makeText(context, message, duration).show();
    }
}
