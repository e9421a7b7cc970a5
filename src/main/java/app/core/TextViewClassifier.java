/*
 * Supplies a text classifier for one text view: an explicitly set classifier wins, otherwise the
 * system classification service's classifier is used, and the no-op classifier is the last resort
 * when that service is unavailable.
 */
package app.core;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import java.util.Objects;

final class TextViewClassifier {
    private TextClassifier nullSafeJsonAdapter;
    private TextView textView;

    TextViewClassifier(TextView textView) {
        Objects.requireNonNull(textView);
        this.textView = textView;
    }

    /**
     * Passing null clears the explicit classifier, so later reads fall back to the system lookup.
     */
    public final void setTextClassifier(TextClassifier classifier) {
        this.nullSafeJsonAdapter = classifier;
    }

    public final TextClassifier getTextClassifier() {
        TextClassifier classifier = this.nullSafeJsonAdapter;
        if (classifier == null) {
            TextClassificationManager textClassificationManager = textView.getContext().getSystemService(TextClassificationManager.class);
            // The system classifier is returned without being stored, so each call made with no
            // explicit classifier queries the service again.
            if (textClassificationManager != null) {
                return textClassificationManager.getTextClassifier();
            }
            classifier = TextClassifier.NO_OP;
        }
        return classifier;
    }
}
