/*
 * Sets a TextView's text and shows it, or hides the view without changing its text when the string
 * is null, empty or only whitespace.
 */
package app.core;

import android.view.View;
import android.widget.TextView;
import kotlin.text.StringsKt;

public final class TextViewUtilsKt {
    public static final void setTextAndVisibility(TextView textView, String str) {
        if (str == null || StringsKt.isBlank(str)) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setText(str);
        textView.setVisibility(View.VISIBLE);
    }
}
