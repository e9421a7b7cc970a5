package app.core;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Name input filter of OnboardingFragment2: keeps the characters a name may hold (see
 * TextInputFilter.isAllowed) and silently drops the rest.
 */
public final class NameInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (!TextInputFilter.isAllowed(c)) {
                if (kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.append(c);
            }
        }
        return kept == null ? null : kept.toString();
    }
}
