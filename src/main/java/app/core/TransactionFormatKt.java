/*
 * Formats transaction amounts and dates for display, applies a tint to drawables, compares
 * calendars by day and exposes fixed look-back boundary calendars. The boundaries are computed
 * once in the static initializer, relative to the moment the class loads, and each getter returns
 * that same instance rather than a copy. The currency used for amounts comes from decryptString,
 * which relies on decryptKey having been set by initDecryptKey first. Every method also reads and
 * rewrites the shared flowCounter and flowSeed fields, so the outcome of one call can depend on
 * which calls came before it.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;

public final class TransactionFormatKt {
    /**
     * Set only by initDecryptKey and read by decryptString, both to permute the input and as the
     * multiplier in the per-character XOR.
     */
    private static long decryptKey;
    /**
     * Each update takes the sum modulo 128, so this field and flowSeed always stay in 0..127;
     * several methods test the parity of such a sum before returning.
     */
    private static int flowCounter = 1;
    private static int flowSeed;
    /**
     * These calendars are mutable and handed out by reference, so a caller that changes one
     * changes it for every later caller too.
     */
    private static final java.util.Calendar threeMonthDate;
    private static final java.util.Calendar sixMonthDate;
    private static final java.util.Calendar twelveMonthDate;
    private static final java.util.Calendar betweenOneAndTwoYearsAgoStartDate;
    private static final java.util.Calendar betweenOneAndTwoYearsAgoEndDate;
    private static final java.util.Calendar currentYearDate;

    static {
        // Must run first so that decryptKey is set before any code in this class can reach
        // decryptString.
        initDecryptKey();

        // Three months back, starting on the following day
        Calendar three = Calendar.getInstance();
        // The default Calendar is lenient, so a negative month rolls back a year: if the class
        // loads in March (MONTH 2), -1 becomes December of the previous year.
        three.set(Calendar.MONTH, three.get(Calendar.MONTH) - 3);
        // The get call forces the fields to normalize before adding a day. Loaded on 31 May, the
        // month becomes February with day 31, which normalizes to 3 March in a non-leap year, and
        // the +1 then gives 4 March.
        three.set(Calendar.DAY_OF_MONTH, three.get(Calendar.DAY_OF_MONTH) + 1);
        threeMonthDate = three;

        // Six months back, starting on the following day
        Calendar six = Calendar.getInstance();
        six.set(Calendar.MONTH, six.get(Calendar.MONTH) - 6);
        six.set(Calendar.DAY_OF_MONTH, six.get(Calendar.DAY_OF_MONTH) + 1);
        sixMonthDate = six;

        // One year back, starting on the following day
        Calendar twelve = Calendar.getInstance();
        // If the class loads on 29 February, the previous year has no such day, so the later get
        // normalizes it to 1 March before the extra day is added.
        twelve.set(Calendar.YEAR, twelve.get(Calendar.YEAR) - 1);
        twelve.set(Calendar.DAY_OF_MONTH, twelve.get(Calendar.DAY_OF_MONTH) + 1);
        twelveMonthDate = twelve;

        // Two years back, starting on the following day
        Calendar twoYearsStart = Calendar.getInstance();
        twoYearsStart.set(Calendar.YEAR, twoYearsStart.get(Calendar.YEAR) - 2);
        twoYearsStart.set(Calendar.DAY_OF_MONTH, twoYearsStart.get(Calendar.DAY_OF_MONTH) + 1);
        betweenOneAndTwoYearsAgoStartDate = twoYearsStart;

        // Exactly one year back
        Calendar twoYearsEnd = Calendar.getInstance();
        // No day is added here and the time of day from load is kept, so this end lies one day
        // before the start of the twelve-month window.
        twoYearsEnd.set(Calendar.YEAR, twoYearsEnd.get(Calendar.YEAR) - 1);
        betweenOneAndTwoYearsAgoEndDate = twoYearsEnd;

        // First day of the current year
        Calendar yearStart = Calendar.getInstance();
        // MONTH is zero-based, so 0 is January; hours, minutes and seconds keep their values from
        // load time.
        yearStart.set(Calendar.MONTH, 0);
        yearStart.set(Calendar.DAY_OF_MONTH, 1);
        currentYearDate = yearStart;

        flowCounter = (flowSeed + 87) % 128;
    }

    static void initDecryptKey() {
        decryptKey = 1736851704043105167L;
    }

    // Decodes an obfuscated string; the first four decoded chars act as the running key.
    private static java.lang.String decryptString(char[] chars, int size) {
        flowSeed = (flowCounter + 71) % 128;
        char[] decoded = BitPermutation.permuteChars(decryptKey, chars, size);
        for (int index = 4; index < decoded.length; index++) {
            // From index 4 onward, each char is XORed with one of the first four chars in rotation
            // (index 5 uses index 1) and with (index - 4) * decryptKey, and the result is cut to
            // its low 16 bits by the char cast.
            decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * decryptKey);
            flowSeed = (flowCounter + 43) % 128;
        }
        // The first four chars only act as key material and are dropped, so the permuted array
        // needs at least four chars or the String constructor throws IndexOutOfBoundsException.
        String result = new String(decoded, 4, decoded.length - 4);
        int next = flowCounter + 107;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }

    public static final void applyTint(@org.jetbrains.annotations.NotNull()
    android.graphics.drawable.Drawable drawable, @org.jetbrains.annotations.NotNull()
    android.content.Context context, int tintColor) {
        flowCounter = (flowSeed + 7) % 128;
        // The tint goes through DrawableCompat instead of calling Drawable.setTint directly.
        DrawableCompat.setTint(DrawableCompat.wrap(drawable), tintColor);
        int next = flowSeed + 89;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    @org.jetbrains.annotations.NotNull()
    public static java.lang.String formatAmountForDisplay(@org.jetbrains.annotations.NotNull()
    java.math.BigDecimal amount) {
        // makeMeasureSpec(0, 0) returns 0, so the size passed is 1. Currency.getInstance throws
        // IllegalArgumentException if the decoded text is not an ISO 4217 currency code.
        Currency currency = Currency.getInstance(decryptString(new char[]{}, 1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
        // The default locale decides the separators and where the symbol goes, while the currency
        // set below decides which symbol is shown.
        NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.getDefault());
        // Whole amounts are shown without decimals
        int fractionDigits;
        // stripTrailingZeros makes 12.00 into 12 with scale 0, so no decimals are shown, whereas
        // 12.50 becomes 12.5 with scale 1 and is padded back to two digits as 12.50. A value such
        // as 1E+3 has scale -3 and also counts as whole.
        if (amount.stripTrailingZeros().scale() <= 0) {
            flowCounter = (flowSeed + 29) % 128;
            fractionDigits = 0;
        } else {
            fractionDigits = 2;
        }
        formatter.setMinimumFractionDigits(fractionDigits);
        formatter.setCurrency(currency);
        String formatted = formatter.format(amount);
        int next = flowSeed + 87;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return formatted;
    }

    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String formatDateForDisplay(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.NotNull()
    java.util.Date date) {
        int next = flowSeed + 41;
        flowCounter = next % 128;
        // Only the date is shown, because FORMAT_SHOW_TIME is not set; the month is abbreviated
        // and the year is always included, even for the current year.
        String formatted = DateUtils.formatDateTime(context, date.getTime(),
                DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return formatted;
    }

    // True when both calendars fall on the same day, ignoring the time of day.
    public static final boolean compareDates(java.util.Calendar date1, java.util.Calendar date2) {
        // Starts true and is cleared on any mismatch, so a null first or second argument, or both
        // null, gives false.
        boolean same = true;
        if (date1 != null) {
            flowCounter = (flowSeed + 21) % 128;
            if (date2 != null) {
                // Only year, month and day are copied into new default-zone calendars, so the
                // caller's calendars are left unchanged.
                Calendar first = Calendar.getInstance();
                first.set(Calendar.YEAR, date1.get(Calendar.YEAR));
                first.set(Calendar.MONTH, date1.get(Calendar.MONTH));
                first.set(Calendar.DAY_OF_MONTH, date1.get(Calendar.DAY_OF_MONTH));
                first.set(Calendar.HOUR, 0);
                first.set(Calendar.MINUTE, 0);
                first.set(Calendar.SECOND, 0);
                first.set(Calendar.MILLISECOND, 0);
                Calendar second = Calendar.getInstance();
                second.set(Calendar.YEAR, date2.get(Calendar.YEAR));
                second.set(Calendar.MONTH, date2.get(Calendar.MONTH));
                second.set(Calendar.DAY_OF_MONTH, date2.get(Calendar.DAY_OF_MONTH));
                second.set(Calendar.HOUR, 0);
                second.set(Calendar.MINUTE, 0);
                second.set(Calendar.SECOND, 0);
                second.set(Calendar.MILLISECOND, 0);
                // compareTo compares the instants in milliseconds, so the result is 0 only when
                // both rebuilt calendars hold the same instant.
                if (first.compareTo(second) == 0) {
                    flowSeed = (flowCounter + 59) % 128;
                } else {
                    same = false;
                }
            } else {
                same = false;
            }
        } else {
            same = false;
        }
        flowSeed = (flowCounter + 39) % 128;
        return same;
    }

    @org.jetbrains.annotations.NotNull()
    public static final java.util.Calendar calendarForDate(int year, int month, int day) {
        int next = flowSeed + 23;
        flowCounter = next % 128;
        // Fields that are not set here keep their values from the current time, and MONTH is
        // zero-based, so passing 1 means February.
        Calendar calendar = Calendar.getInstance();
        if (next % 2 != 0) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
        } else {
            calendar.set(Calendar.ERA, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.WEEK_OF_YEAR, day);
        }
        return calendar;
    }

    @org.jetbrains.annotations.NotNull()
    public static final java.util.Calendar getThreeMonthDate() {
        int next = flowCounter + 7;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        // This is the shared instance built at class load, not a copy.
        Calendar result = threeMonthDate;
        flowCounter = (flowSeed + 83) % 128;
        return result;
    }

    @org.jetbrains.annotations.NotNull()
    public static final java.util.Calendar getSixMonthDate() {
        flowSeed = (flowCounter + 7) % 128;
        Calendar result = sixMonthDate;
        int next = flowSeed + 105;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        return result;
    }

    @org.jetbrains.annotations.NotNull()
    public static final java.util.Calendar getTwelveMonthDate() {
        int next = flowCounter + 83;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        // The same shared instance is returned on every call, so mutating it affects every later
        // caller.
        return twelveMonthDate;
    }

    @org.jetbrains.annotations.NotNull()
    public static final java.util.Calendar getBetweenOneAndTwoYearsAgoStartDate() {
        flowCounter = (flowSeed + 113) % 128;
        Calendar result = betweenOneAndTwoYearsAgoStartDate;
        int next = flowSeed + 99;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return result;
    }

    @org.jetbrains.annotations.NotNull()
    public static final java.util.Calendar getBetweenOneAndTwoYearsAgoEndDate() {
        flowCounter = (flowSeed + 105) % 128;
        // This boundary keeps the time of day from class load and is not moved forward a day,
        // unlike the start boundary.
        Calendar result = betweenOneAndTwoYearsAgoEndDate;
        flowCounter = (flowSeed + 43) % 128;
        return result;
    }

    @org.jetbrains.annotations.NotNull()
    public static final java.util.Calendar getCurrentYearDate() {
        int next = flowSeed + 65;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        // This is January 1 of the year in which the class was loaded, not of the year when the
        // getter is called.
        Calendar result = currentYearDate;
        flowSeed = (flowCounter + 1) % 128;
        return result;
    }
}
