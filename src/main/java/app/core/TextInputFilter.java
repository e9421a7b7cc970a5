package app.core;

import android.text.InputFilter;
import android.text.Spanned;

import javax.annotation.Nonnull;

/**
 * Name input filter of NameEntryFragment: letters (accented ones too), spaces, hyphens, apostrophes
 * and dots pass; any other character is dropped and reported to the listener, which shows it to the
 * user.
 */
public final class TextInputFilter implements InputFilter {

    public interface Listener {
        void onValidationError(@Nonnull String errorMessage);
    }

    private final Listener listener;

    public TextInputFilter(Listener listener) {
        this.listener = listener;
    }

    static boolean isAllowed(char c) {
        return Character.isLetter(c) || c == ' ' || c == '-' || c == '\'' || c == '.';
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        StringBuilder rejected = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (isAllowed(c)) {
                if (kept != null) {
                    kept.append(c);
                }
            } else {
                if (kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
                if (rejected.indexOf(String.valueOf(c)) < 0) {
                    rejected.append(c);
                }
            }
        }
        if (kept == null) {
            // Everything passes: keep the source as it is.
            return null;
        }
        listener.onValidationError(rejected.toString());
        return kept.toString();
    }
}
