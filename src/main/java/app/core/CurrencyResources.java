package app.core;

import com.brarerix.mobile.R;

/**
 * The string resources holding the amount patterns that CurrencyFormats.configure reads.
 */
public final class CurrencyResources {

    private CurrencyResources() {
    }

    public static final class StringIds {
        public static final int currencyPattern = R.string.currency_pattern;
        public static final int fallbackPattern = R.string.currency_fallback_pattern;

        private StringIds() {
        }
    }
}
