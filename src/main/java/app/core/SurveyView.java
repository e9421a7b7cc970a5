/*
 * Holds a fixed list of survey answers and the currently selected one, and preselects the first
 * answer at construction. One `MutableLiveData` backs both selection fields: the public mutable
 * one lets callers change the selection, and the other exposes the same object under the read-only
 * `LiveData` type. The constructor throws if the list is empty. A static helper rebuilds strings
 * by shifting, rotating and optionally reversing a char array.
 */
package app.core;

import android.graphics.Color;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyView
{
    /**
     * Subtracted from every char in `decode`, after `shift` is added.
     */
    private static int offset = 13;
    private static int phase = 0;
    private static int cursor = 1;
    final LiveData<SurveyAnswer> selectedAnswer;
    public final MutableLiveData<SurveyAnswer> mutableSelectedAnswer;
    final List<SurveyAnswer> answers;
    
    // Decodes an obfuscated string constant: shift, rotate, then optionally reverse.
    public static String decode(final int rotation, final int shift, final int length, final boolean reverse, final char[] input) {
        final char[] chars = new char[length];
        // Each char becomes `input + shift - offset`, truncated to 16 bits, so `input` needs at
        // least `length` entries.
        for (int i = 0; i < length; i++) {
            chars[i] = (char)(input[i] + shift);
            chars[i] = (char)(chars[i] - offset);
        }
        int modeT;
        // Only a positive `rotation` rotates. Zero or a negative value keeps the order.
        if (rotation > 0) {
            modeT = 2;
        }
        else {
            modeT = 63;
        }
        if (modeT == 2) {
            final char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // Moves the first `rotation` chars to the end. For "abcde" with rotation 2, the split
            // is 3 and the result is "cdeab". A rotation larger than `length` makes the split
            // negative, and `arraycopy` then throws.
            final int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        char[] result = chars;
        if (reverse) {
            phase = (cursor + 121) % 128;
            result = new char[length];
            phase = (cursor + 71) % 128;
            int j = 0;
            while (j < length) {
                final int n = phase + 83;
                cursor = n % 128;
                int branch;
                if (n % 2 == 0) {
                    branch = 39;
                }
                else {
                    branch = 15;
                }
                if (branch != 15) {
                    result[j] = (char)chars[length * j >> 1];
                    j += 27;
                    continue;
                }
                // On this path output position j takes input position `length - 1 - j`, so "abc"
                // becomes "cba".
                result[j] = (char)chars[length - j - 1];
                j++;
            }
        }
        return new String(result);
    }
    
    public SurveyView(final List<SurveyAnswer> answers) {
        Intrinsics.checkNotNullParameter(answers, decode(2 - (ViewConfiguration.getPressedStateDuration() >> 16), (ViewConfiguration.getWindowTouchSlop() >> 8) + 123, Color.alpha(0) + 7, false, new char[]{}).intern());
        this.answers = answers;
        // Because both fields share this instance, a value set through `mutableSelectedAnswer`
        // reaches observers of `selectedAnswer`. `setValue` must run on the main thread.
        final MutableLiveData<SurveyAnswer> liveData = new MutableLiveData<>();
        this.mutableSelectedAnswer = liveData;
        this.selectedAnswer = liveData;
        // `firstOrNull` returns null for an empty list, which skips the preselection and reaches
        // the throw below.
        final SurveyAnswer answer = CollectionsKt.firstOrNull(answers);
        if (answer != null) {
            liveData.setValue(answer);
            cursor = (phase + 9) % 128;
            return;
        }
        throw new IllegalStateException("Answer list should not be empty");
    }
}
