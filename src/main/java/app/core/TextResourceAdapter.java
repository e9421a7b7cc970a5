package app.core;

import android.widget.TextView;

/** Data binding adapter: shows a text given by resource id; 0 (no resource) clears the text. */
public final class TextResourceAdapter {
    private TextResourceAdapter() {
    }

    public static void setTextRes(TextView view, int textRes) {
        if (textRes == 0) {
            view.setText(null);
        } else {
            view.setText(textRes);
        }
    }
}
