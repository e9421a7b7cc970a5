package testsupport;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Test helper: finds a view of a type in a screen and presses keys and buttons by their labels (a PIN key by its digit). */
public final class PinPads {
    private PinPads() {
    }

    public static void press(View root, String key) {
        if (root.isClickable() && (root instanceof TextView ? key.equals(((TextView) root).getText().toString())
                : key.equals(String.valueOf(root.getContentDescription())))) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                press(((ViewGroup) root).getChildAt(i), key);
            }
        }
    }

    public static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
