package app.core;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Helper for showing the soft keyboard.
 */
public final class KeyboardHelper {

    /**
     * Shows the keyboard for the given view with focus requested.
     *
     * @param context The context.
     * @param view    The view to focus and show keyboard for.
     */
    public static void showKeyboard(Context context, View view) {
        // A missing context or view makes this a no-op rather than an error.
        if (context == null || view == null) return;
        // Focus comes first, because showSoftInput only opens the keyboard for the focused view.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, 0);
        }
    }
}
