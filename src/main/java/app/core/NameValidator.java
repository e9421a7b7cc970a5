/*
 * Checks a name against a static Regex through a singleton and a static isValid. It also provides
 * NotBlank, a check for the name page that needs only non-blank input. isValid rejects null text
 * through Intrinsics before matching. The message passed to Intrinsics comes from decryptString,
 * which rebuilds characters pair by pair from the alphabet and cipherKey that initCipher sets.
 * counter and state are shared static ints rewritten modulo 128 along the way.
 */
package app.core;

import android.text.TextUtils;
import android.util.TypedValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.text.Regex;

import javax.annotation.Nonnull;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/onboarding/configuration/validation/NameValidator;", "", "", "text", "", "isValid", "(Ljava/lang/String;)Z", "Lkotlin/text/Regex;", "validFormat", "Lkotlin/text/Regex;", "<init>", "()V", "Sample-Onboarding_release"}, d1 = "")
public final class NameValidator {

    private static final Regex validFormat;
    public static final NameValidator INSTANCE;

    private NameValidator() {

    }

    public static final boolean isValid(String text) {
        counter = (state + 101) % 128;
        int offsetAfter = TextUtils.getOffsetAfter("", 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Maps the sign of the float to -1, 0 or 1 and subtracts it from 45, so cipher lies
        // between 44 and 46.
        byte cipher = (byte) (45 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
        Intrinsics.checkParameterIsNotNull(text, decryptString(new char[]{}, 4 - offsetAfter, cipher).intern());
        Regex format = validFormat;
        Intrinsics.checkNotNullParameter(text, "input");
        // Kotlin Regex.matches requires the whole text to match, not only a part of it.
        boolean matches = format.matches(text);
        state = (counter + 109) % 128;
        return matches;
    }

    private static char cipherKey = 0;
    private static char[] alphabet;
    private static int counter = 0;
    private static int state = 1;

    static void initCipher() {
        cipherKey = (char) 2;
        alphabet = new char[]{};
    }

    static {
        initCipher();
        INSTANCE = new NameValidator();
        validFormat = new Regex("");
        state = (counter + 51) % 128;
    }

    // Works on chars two at a time, with len as the output length. Each char gives a row by
    // division by key and a column by modulo key. flatIndex turns a row and a column back into an
    // index into alphabet.
    private static String decryptString(final char[] chars, final int len, final byte cipher) {
        if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
        state = (counter + 15) % 128;
        final char[] table = alphabet;
        final char key = cipherKey;

        final char[] result = new char[len];

        int evenLength = len;
        // When the length is odd, the last char has no partner and is shifted by cipher alone.
        // Example: len 5 gives evenLength 4 and result[4] = chars[4] - cipher, while the pairs
        // (0,1) and (2,3) go through the loop.
        if (len % 2 != 0) {
            evenLength = len - 1;
            result[evenLength] = (char) (chars[evenLength] - cipher);
        }

        if (evenLength > 1) {
            state = (counter + 103) % 128;
            int i = 0;
            while (i < evenLength) {
                int next = counter + 63;
                state = next % 128;
                char first = chars[i];
                char second = next % 2 == 0 ? chars[i >>> 0] : chars[i + 1];
                // Two equal chars are not looked up in the table; both are simply reduced by
                // cipher.
                if (first == second) {
                    result[i] = (char) (first - cipher);
                    result[i + 1] = (char) (second - cipher);
                    state = (counter + 91) % 128;
                } else {
                    final int firstRow = ModularMath.divide(first, key);
                    final int firstColumn = ModularMath.modulo(first, key);
                    final int secondRow = ModularMath.divide(second, key);
                    final int secondColumn = ModularMath.modulo(second, key);

                    // For the same column, each row goes through previousIndex and the column is
                    // kept. For the same row, each column goes through previousIndex. Otherwise
                    // the two chars swap columns and keep their rows.
                    if (firstColumn == secondColumn) {
                        final int firstIndex = ModularMath.previousIndex(firstRow, key);
                        final int secondIndex = ModularMath.previousIndex(secondRow, key);
                        final int firstFlat = ModularMath.flatIndex(firstIndex, firstColumn, key);
                        final int secondFlat = ModularMath.flatIndex(secondIndex, secondColumn, key);
                        result[i] = table[firstFlat];
                        result[i + 1] = table[secondFlat];
                    } else if (firstRow == secondRow) {
                        state = (counter + 33) % 128;
                        final int firstIndex = ModularMath.previousIndex(firstColumn, key);
                        final int secondIndex = ModularMath.previousIndex(secondColumn, key);
                        final int firstFlat = ModularMath.flatIndex(firstRow, firstIndex, key);
                        final int secondFlat = ModularMath.flatIndex(secondRow, secondIndex, key);
                        result[i] = table[firstFlat];
                        result[i + 1] = table[secondFlat];
                    } else {
                        final int firstFlat = ModularMath.flatIndex(firstRow, secondColumn, key);
                        final int secondFlat = ModularMath.flatIndex(secondRow, firstColumn, key);
                        result[i] = table[firstFlat];
                        result[i + 1] = table[secondFlat];
                    }
                }
                i += 2;
            }
        }
        return new String(result);
    }

    /** The name field's validator of the onboarding name page (first commit: NameValidator.2.java). */
    static final class NotBlank implements ValidatedButtonVisibility.Validator
    {
        final OnboardingFragment2 fragment;

        NotBlank(final OnboardingFragment2 fragment) {
            this.fragment = fragment;
        }

        @Override
        public final boolean isValid(@Nonnull final String s) {
            return !TextUtils.isEmpty(s.trim());
        }
    }
}
