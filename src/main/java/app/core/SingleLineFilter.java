/*
 * Input filter that drops only code 10 (newline); carriage returns still pass.
 */
package app.core;

import android.text.LoginFilter;

public final class SingleLineFilter extends LoginFilter.UsernameFilterGeneric {
    // Rejects line breaks.
    public final boolean isAllowed(char c) {
        return c != 10;
    }
}
