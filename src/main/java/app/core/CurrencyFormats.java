package app.core;

import android.content.res.Resources;
import android.os.SystemClock;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Currency;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CurrencyFormats {

    public static final Currency defaultCurrency;
    private static volatile DecimalFormat tertiaryFormat, secondaryFormat, primaryFormat, fallbackFormat;
    private static DecimalFormatSymbols symbols;
    private static String fallbackPattern = "", currencyPattern = "";
    // Bookkeeping counters; the parity checks on them throw when they get out of step.
    private static int state = 0;
    private static int phase = 1;
    private static long decodeKey = 0;

    private static String decodeString(char[] arr, int seed) {
        if (arr.length == 0) return ""; // the decompiled source keeps no encoded data
        phase = (state + 95) % 128;
        char[] work = app.core.BitPermutation.permuteChars(decodeKey, arr, seed);
        for (int i = 4; i < work.length; i++) {
            work[i] = (char) (work[i] ^ work[i % 4] ^ ((i - 4) * decodeKey));
        }
        String res = new String(work, 4, work.length - 4);
        phase = (state + 65) % 128;
        return res;
    }

    /**
     * Gets a cached DecimalFormat built from one of the configured patterns.
     * @param space If true, the format built from the currency pattern is returned,
     *              otherwise the one built from the fallback pattern.
     * @return A {@link DecimalFormat} configured according to {@code space}
     */
    public static DecimalFormat getSymbolFormat(boolean space) {
        int next = state + 45;
        phase = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }

        if (tertiaryFormat == null) {
            tertiaryFormat = createFormat(currencyPattern, "");
        }

        if (secondaryFormat == null) {
            phase = (state + 39) % 128;
            secondaryFormat = createFormat(fallbackPattern, "");
        }

        if (space) {
            next = state + 57;
            phase = next % 128;
            if (next % 2 == 0) {
                throw new ArithmeticException("divide by zero");
            }
            return tertiaryFormat;
        }
        return secondaryFormat;
    }

    private static DecimalFormat createFormat(String pattern, String symbol) {
        String actualPattern = pattern.replaceAll(Pattern.quote("\u00A4"),
                Matcher.quoteReplacement(symbol));

        actualPattern = actualPattern.replaceAll(" ;", ";");

        DecimalFormat retVal = new DecimalFormat(actualPattern.trim(), symbols);

        int next = state + 43;
        phase = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return retVal;
    }

    /**
     * Gets a decimal number format to use to display currency.
     * Formats for the default currency are cached.
     * @param c Currency whose symbol is used
     * @param symbol If true, the currency pattern is used, otherwise the fallback pattern
     * @return A decimal format
     */
    public static DecimalFormat getCurrencyFormat(Currency c, boolean symbol) {
        if (c != null && defaultCurrency.getCurrencyCode().equals(c.getCurrencyCode())) {
            if (symbol) {
                if (primaryFormat == null) {
                    state = (phase + 39) % 128;
                    primaryFormat = createFormat(currencyPattern, "");
                }
                return primaryFormat;
            }

            if (fallbackFormat == null) {
                int next = state + 99;
                phase = next % 128;
                if (next % 2 == 0) {
                    fallbackFormat = createFormat(fallbackPattern, "");
                    throw new NullPointerException();
                }
                fallbackFormat = createFormat(fallbackPattern, "");
            }
            DecimalFormat cached = fallbackFormat;
            int next = state + 53;
            phase = next % 128;
            if (next % 2 == 0) {
                throw new NullPointerException();
            }
            return cached;
        }

        DecimalFormat format;
        if (symbol) {
            format = createFormat(currencyPattern, c.getSymbol());
        } else {
            format = createFormat(fallbackPattern, c.getSymbol());
            state = (phase + 25) % 128;
        }
        int next = state + 5;
        phase = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        return format;
    }

    public static void configure(Resources res, Locale locale) {
        symbols = new DecimalFormatSymbols(locale);

        if (res != null) {
            state = (phase + 71) % 128;
            currencyPattern = res.getString(CurrencyResources.StringIds.currencyPattern);
            fallbackPattern = res.getString(CurrencyResources.StringIds.fallbackPattern);
            phase = (state + 51) % 128;
        }

        tertiaryFormat = null;
        secondaryFormat = null;
        primaryFormat = null;
        fallbackFormat = null;
    }

    /**
     * Creates a format from the currently configured currency pattern.
     *
     * @param currency A Currency object.
     * @return A DecimalFormat object configured to use the given currency and current defaults.
     */
    public static DecimalFormat createCurrencyFormat(Currency currency) {
        String altCurrencyPattern = currencyPattern.replaceAll(Pattern.quote("\u00A4"), "\u00A4\u00A4").trim();
        DecimalFormat retVal = new DecimalFormat(altCurrencyPattern, symbols);
        retVal.setCurrency(currency);

        phase = (state + 65) % 128;

        return retVal;
    }

    static void initKey() {
        decodeKey = 2270364512445931114L;
    }

    static {
        initKey();
        symbols = new DecimalFormatSymbols(Locale.getDefault());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String currencyCode = decodeString(new char[]{}, 1 - Long.signum(elapsedRealtime)).intern();
        // no code kept by the decompiled source: the currency of the app's locale
        defaultCurrency = currencyCode.isEmpty() ? Currency.getInstance(Locale.getDefault()) : Currency.getInstance(currencyCode);
        int next = phase + 57;
        state = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
    }
}
