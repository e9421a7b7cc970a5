/*
 * Foreground color span that draws in the color given to its constructor, but switches to a fixed
 * override color whenever the paint's drawable state contains either of two state values.
 */
package app.core;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

public final class StatefulColorSpan extends ForegroundColorSpan {
    private int color;

    public StatefulColorSpan(int i) {
        super(i);
        // The override is always -16777216, whatever the constructor argument is.
        this.color = -16777216;
    }

    // Switches to the fixed color while the text is pressed (16842919) or in state 16843518
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        if (textPaint.drawableState != null) {
            int i = 0;
            while (true) {
                if (i >= textPaint.drawableState.length) {
                    break;
                } else if (16842919 == textPaint.drawableState[i]) {
                    break;
                } else if (16843518 != textPaint.drawableState[i]) {
                    i++;
                } else {
                    break;
                }
            }
            int[] drawableState = textPaint.drawableState;
            // The loop stops at the first matching state, so i is below the length only when a
            // match exists; with a null state array the base color stays.
            if (i < drawableState.length) {
                ((Paint) textPaint).setColor(this.color);
            }
        }
    }
}
