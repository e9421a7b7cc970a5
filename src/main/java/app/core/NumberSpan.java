/*
 * Supplies a leading margin whose width and drawing steps depend on two static counters. Every
 * instance and the decodeText helper read and overwrite these counters, so a result depends on the
 * calls made before it, on any span.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NumberSpan implements LeadingMarginSpan {
    private final int margin;
    /**
     * lastState and stateIndex are shared by all instances; each method reads one counter and
     * writes the other, keeping both in the range 0 to 127.
     */
    private static int lastState = 0;
    private static int stateIndex = 1;
    private static long decodeKey = 3319114490646766551L;

    public NumberSpan(int margin) {
        this.margin = margin;
    }

    // Decodes an obfuscated string; the first four chars are dropped from the result
    private static String decodeText(char[] encoded, int offset) {
        lastState = (stateIndex + 9) % 128;
        char[] chars = BitPermutation.permuteChars(decodeKey, encoded, offset);
        int index = 4;
        // stateIndex does not change inside the loop, so one branch applies to every step. The
        // even branch mixes each char after the fourth with one of the first four and steps by
        // one; the odd branch steps by 109.
        while (index < chars.length) {
            int counter = stateIndex + 119;
            lastState = counter % 128;
            if (counter % 2 == 0) {
                long mixed = chars[index] ^ chars[index % 4];
                chars[index] = (char) (mixed ^ (index - 4) * decodeKey);
                index++;
            } else {
                chars[index] = (char) ((chars[index] & chars[index / 2]) * ((index - 4) ^ decodeKey));
                index += 109;
            }
        }
        return new String(chars, 4, chars.length - 4);
    }

    @Override // android.text.style.LeadingMarginSpan
    public int getLeadingMargin(boolean first) {
        // With an even counter the margin is shifted right by five, so 64 gives 2; with an odd
        // counter it is doubled, so 64 gives 128.
        int counter = lastState + 43;
        stateIndex = counter % 128;
        int result;
        if (counter % 2 == 0) {
            result = this.margin >> 5;
        } else {
            result = this.margin * 2;
        }
        stateIndex = (lastState + 59) % 128;
        return result;
    }

    @Override // android.text.style.LeadingMarginSpan
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Draws nothing on the canvas. It only null-checks canvas, paint and text, the last under
        // a name built at runtime. combineMeasuredStates ORs its arguments, so the odd branch
        // passes offset 1 and the even branch passes offset 0.
        int counter = lastState + 75;
        stateIndex = counter % 128;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        char[] encoded = new char[]{(char) -17948, (char) -30455, '\u29a6', (char) -18032, '\u350c', (char) -21829, '\u6e70', '\u5efd'};
        String decoded;
        if (counter % 2 != 0) {
            decoded = decodeText(encoded, 1 - View.combineMeasuredStates(0, 0));
        } else {
            decoded = decodeText(encoded, 1 >>> View.combineMeasuredStates(1, 0));
        }
        Intrinsics.checkNotNullParameter(text, decoded.intern());
        stateIndex = (lastState + 107) % 128;
    }
}
