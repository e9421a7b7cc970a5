/*
 * Static helpers that return a country's display name, check a postal code, pop a fragment back
 * stack to a named entry, and format dates to and from an API date format. Public methods check
 * their arguments with Intrinsics, so a null argument throws before any work is done. Some
 * argument names and date patterns are built by decryptConstant from a char array, an offset and
 * the shared cipherKey. The static counter and lastCounter are rewritten from each other as a side
 * effect of most calls, and decryptConstant's choice of mixing step depends on counter.
 */
package app.core;

import android.content.Context;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FormattingUtilsKt {
    private static int counter = 1;
    /**
     * Used by both the permutation and the mixing steps in decryptConstant; changing it changes
     * every string that method returns.
     */
    private static long cipherKey = -9173667164210894602L;
    /**
     * Each update sets it or counter to the other plus a constant, modulo 128, so both stay within
     * 0..127 while they start non-negative.
     */
    private static int lastCounter;

    public static final String getLocaleDisplayName(String countryCode, Context context) {
        try {
            Intrinsics.checkNotNullParameter(countryCode, "$this$getLocaleDisplayName");
        } catch (Exception e) {
            throw e;
        }

        try {
            Intrinsics.checkNotNullParameter(context, "context");
            // getDisplayCountry with no argument names the country in the default display locale,
            // so the language taken from the context does not change the wording.
            String displayCountry = new Locale(UtilsKt.currentLocale(context).getLanguage(), countryCode).getDisplayCountry();
            Intrinsics.checkNotNullExpressionValue((Object) displayCountry, "Locale(context.currentLo\u2026age, this).displayCountry");
            counter = (lastCounter + 63) % 128;
            return displayCountry;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Permutes the chars with cipherKey, then rewrites every character from index 4 onward, mixing
     * it with one of the first four characters and a key term. The first four characters are
     * dropped from the returned string.
     */
    private static String decryptConstant(char[] chars, int offset) {
        int length;
        try {
            char[] decoded = BitPermutation.permuteChars(cipherKey, chars, offset);
            int index = 4;
            lastCounter = (counter + 125) % 128;

            while (true) {
                label24:
                {
                    if (index < decoded.length) {
                        // length serves only as a flag here: '$' means characters remain and 'U'
                        // means the loop is done.
                        length = '$';
                    } else {
                        length = 'U';
                    }

                    if (length == 'U') {
                        return new String(decoded, 4, decoded.length - 4);
                    }

                    try {
                        int t = counter;
                        lastCounter = (t + 89) % 128;
                        // The parity of counter + 89 picks the step: odd uses this formula and
                        // jumps index by 36, while even breaks out to the step below, which
                        // advances by one.
                        if ((t + 89) % 2 != 0) {
                            int divIdx = index / 3;
                            int modIdx = index % 2;
                            decoded[index] = (char) (char) (int) (((long) decoded[index] ^ (long) decoded[modIdx]) | (((long) divIdx) & cipherKey));
                            index += 36;
                            continue;
                        } else {
                            break label24;
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                }

                int modIdx = index % 4;
                long keyXor = (long) decoded[index] ^ (long) decoded[modIdx];
                long indexMinus4 = (long) (index - 4);

                long key;
                try {
                    key = cipherKey;
                } catch (Exception e) {
                    throw e;
                }

                long t2 = indexMinus4 * key;
                // The char cast keeps only the low 16 bits of the mixed value.
                decoded[index] = (char) (char) (int) (keyXor ^ t2);
                ++index;

            }
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, propagates unchanged through the generic
            // rethrow.
            throw rethrow(throwable);
        }
    }

    // Pops child back stack entries until the entry named fragmentRootTag is reached
    public static final void goBackToRootFragment(Fragment fragment, String fragmentRootTag) {
        lastCounter = (counter + 105) % 128;
        Intrinsics.checkNotNullParameter(fragment, "$this$goBackToRootFragment");
        Intrinsics.checkNotNullParameter(fragmentRootTag, "fragmentRootTag");
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Integer backStackEntryCount = childFragmentManager.getBackStackEntryCount();
        int size;
        // The count is boxed from an int here, so the zero fallback is not reached.
        if (backStackEntryCount != null) {
            lastCounter = (counter + 105) % 128;
            size = backStackEntryCount;
        } else {
            size = 0;
        }

        // The condition is the same as i >= 0, so the scan runs from the top entry down to index
        // 0.
        for (int i = size - 1; (i >= 0 ? 0 : 1) == 0; --i) {
            FragmentManager.BackStackEntry backStackEntry = childFragmentManager.getBackStackEntryAt(i);
            Intrinsics.checkNotNullExpressionValue(backStackEntry, "fm.getBackStackEntryAt(i)");
            // A match stops the scan without popping, so the named entry stays on top; if no name
            // matches, a pop is requested for every entry.
            if (Intrinsics.areEqual(backStackEntry.getName(), fragmentRootTag)) {
                return;
            }

            // popBackStack is queued rather than run at once, so getBackStackEntryAt still reads
            // the unpopped stack. For example, [root, a, b] with tag root requests two pops, for b
            // and then a.
            childFragmentManager.popBackStack();
            lastCounter = (counter + 31) % 128;
        }

    }

    public static final boolean isNLPostalCodeValid(String postalCode) {
        try {
            int t = counter + 1;
            lastCounter = t % 128;
            if (t % 2 != 0) {
                Intrinsics.checkNotNullParameter(postalCode, "$this$isNLPostalCodeValid");
                Pattern.compile("").matcher(postalCode).matches();
                throw new ArithmeticException("divide by zero");
            }
        } catch (Exception e) {
            throw e;
        }

        Intrinsics.checkNotNullParameter(postalCode, "$this$isNLPostalCodeValid");
        return Pattern.compile("").matcher(postalCode).matches();
    }

    public static final String toAPIFormat(Date date, Locale locale) {
        Intrinsics.checkNotNullParameter(date, "$this$toAPIFormat");
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The sign test maps any long to -1, 0 or 1, and the offset passed on is that value plus
        // one.
        int codeKey = (int) (packedPosition >= 0L ? (packedPosition == 0L ? 0 : 1) : -1);
        String codeString = decryptConstant(new char[]{}, codeKey + 1);
        Intrinsics.checkNotNullParameter(locale, codeString.intern());
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // A positive CPU time gives 1 - 1 = 0 as the offset.
        String dateFormatString = decryptConstant(new char[]{}, (int) (cpuTime >= 0L ?
                (cpuTime == 0L ? 0 : 1) : -1) - 1);
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormatString.intern(), locale);
        String result = formatter.format(date);
        Intrinsics.checkNotNullExpressionValue((Object) result, "SimpleDateFormat(DATE_FO\u2026API, locale).format(this)");
        lastCounter = (counter + 77) % 128;
        return result;
    }

    /**
     * Uses the fixed "dd/MM/yyyy" pattern, so like formatAPIStringDateForUI it returns "" when the
     * input cannot be parsed.
     */
    public static String formatApiStringDateDefault(String date, Locale locale) {
        String result;
        lastCounter = (counter + 119) % 128;
        result = formatAPIStringDateForUI(date, locale, "dd/MM/yyyy");
        int t = lastCounter + 65;
        counter = t % 128;
        if (t % 2 != 0) {
            return result;
        } else {
            int i = ((Object[]) null).length;
            return result;
        }
    }

    /**
     * Parses the input with UtilsKt.convertAPIFormatToDate, then formats the result with the given
     * pattern and locale.
     */
    public static final String formatAPIStringDateForUI(String date, Locale locale, String format) {
        counter = (lastCounter + 83) % 128;
        Intrinsics.checkNotNullParameter(date, "$this$formatAPIStringDateForUI");
        int jumpTimeout = ViewConfiguration.getJumpTapTimeout();
        // For any jump tap timeout below 65536 the shift yields offset 0.
        String localeKey = decryptConstant(new char[]{}, jumpTimeout >> 16);
        Intrinsics.checkNotNullParameter(locale, localeKey.intern());
        Intrinsics.checkNotNullParameter(format, "format");

        Date parsedDate = UtilsKt.convertAPIFormatToDate(date, locale);
        String formatted;
        if (parsedDate != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(format, locale);
            formatted = sdf.format(parsedDate);
        } else {
            formatted = null;
        }

        String result;
        // A failed parse yields "" rather than null, so callers always get a non-null string.
        if (formatted == null) {
            counter = (lastCounter + 45) % 128;
            result = "";
        } else {
            result = formatted;
        }

        return result;
    }

    /**
     * The unchecked cast lets a checked Throwable be thrown without declaring it; the return type
     * exists only so callers can write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
