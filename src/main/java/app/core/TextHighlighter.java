/*
 * Colors and bolds every case-insensitive occurrence of a search term in a TextView's existing
 * text, adding the spans in place.
 */
package app.core;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.Locale;

// Utility class for highlighting matched search terms in a TextView
public final class TextHighlighter {

    public static void highlightMatches(String searchTerm, TextView textView, int colorResId) {
        if (textView != null) {
            String source = textView.getText().toString().toLowerCase(Locale.ENGLISH);
            String target = searchTerm.toLowerCase(Locale.ENGLISH);
            int searchTermLength = target.length();
            int sourceLength = source.length();
            // An empty term, or text exactly as long as the term, gets no spans; the view's text
            // must already be Spannable or the cast throws ClassCastException.
            if (searchTermLength > 0 && sourceLength > searchTermLength) {
                Spannable spannableText = (Spannable) textView.getText();
                int index;
                int offset = 0;
                do {
                    index = source.indexOf(target, offset);
                    if (index >= 0) {
                        final StatefulColorSpan colorSpan = new StatefulColorSpan(colorResId);
                        spannableText.setSpan(colorSpan, index, index + searchTermLength, 0);
                        spannableText.setSpan(new StyleSpan(Typeface.BOLD), index, index + searchTermLength, 0);
                        // The search resumes after each match, so matches never overlap: "aa" in
                        // "aaaa" is found at 0 and 2 only, giving spans [0,2) and [2,4).
                        offset = index + searchTermLength;
                    }
                } while (index >= 0);
                textView.setText(spannableText);
            }
        }
    }
}
