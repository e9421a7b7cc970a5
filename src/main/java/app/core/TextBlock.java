/*
 * Immutable record of one recognized text region: its text, float and integer bounds, a boxed
 * confidence value and whether it is a paragraph, line or word.
 */
package app.core;

import android.graphics.Rect;
import android.graphics.RectF;

public final class TextBlock {

    public enum Level2 {
        PARAGRAPH, LINE, WORD
    }

    public final String text;
    public final RectF bounds;
    public final Rect rect;
    public final Float confidence;
    public final Level2 level;

    public TextBlock(String text, RectF bounds, Rect rect, Float confidence, Level2 level) {
        this.text = text;
        this.bounds = bounds;
        this.rect = rect;
        this.confidence = confidence;
        this.level = level;
    }
}
