/*
 * Implements Android's InputFilter contract: returning null keeps the typed text as it is, and any
 * other value replaces the inserted range. Each character from start to end is kept only when
 * allowedCharacters contains it. The mode then decides whether the allowed characters stay or the
 * whole insertion is dropped.
 */
package app.core;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets through only the characters of an allowed set. While enabled is false (for example while
 * a field is prefilled) every character passes.
 */
public final class ValueFilter implements InputFilter {
    private final String allowedCharacters;
    private final CharacterFilterMode mode;
    public boolean enabled = true;

    public ValueFilter(String allowedCharacters) {
        this(allowedCharacters, CharacterFilterMode.REMOVE);
    }

    public ValueFilter(String allowedCharacters, CharacterFilterMode mode) {
        this.allowedCharacters = allowedCharacters;
        // A null mode falls back to REMOVE, the same default the one-argument constructor passes.
        this.mode = mode != null ? mode : CharacterFilterMode.REMOVE;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (!this.enabled) {
            // Returning null accepts the insertion unchanged.
            return null;
        }
        StringBuilder kept = new StringBuilder(end - start);
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (this.allowedCharacters.indexOf(c) >= 0) {
                kept.append(c);
            } else {
                changed = true;
            }
        }
        // Null also covers an empty range (start == end, as in a deletion), because the loop never
        // marks it changed.
        if (!changed) {
            return null;
        }
        // With allowed "0123456789" and input "12a3", REMOVE returns "123" and REJECT returns "",
        // so the whole insertion is lost.
        return this.mode == CharacterFilterMode.REJECT ? "" : kept;
    }
}
