/*
 * Shared editor-action listener: when the action id is 6 it clears focus from the text view and
 * reports the action handled, and any other action returns false.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

public final class ImeDoneListener implements TextView.OnEditorActionListener {
    public static final ImeDoneListener INSTANCE;

    static {
        ImeDoneListener listener = new ImeDoneListener();
        INSTANCE = listener;
    }

    public static void prepare() {
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only action id 6 is consumed; returning false lets the view run its default handling.
        if (actionId == 6) {
            ((View) view).clearFocus();
            return true;
        }
        return false;
    }
}
