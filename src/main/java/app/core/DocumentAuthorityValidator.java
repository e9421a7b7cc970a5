/*
 * Checks a document authority string against a format held in a static Regex, through a singleton
 * and a static isValid. The static initializer runs initStrings before it creates the Regex and
 * INSTANCE. decryptString reads the fields that initStrings sets, so initStrings must run first.
 * counter and state are static ints that are rewritten modulo 128 and shared by isValid, the
 * initializer and decryptString.
 */
package app.core;

import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.text.Regex;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/onboarding/configuration/validation/DocumentAuthorityValidator;", "", "", "text", "", "isValid", "(Ljava/lang/String;)Z", "Lkotlin/text/Regex;", "validFormat", "Lkotlin/text/Regex;", "<init>", "()V", "Sample-Onboarding_release"}, d1 = "")
public final class DocumentAuthorityValidator {

    private static final Regex validFormat;
    public static final DocumentAuthorityValidator INSTANCE;

    private DocumentAuthorityValidator() {

    }

    // Throws through Intrinsics when text is null. Otherwise it returns whether the entire text
    // matches validFormat, because Matcher.matches requires the whole input to match rather than a
    // prefix.
    public static final boolean isValid(String text) {
        state = (counter + 33) % 128;
        int indexOf = TextUtils.indexOf("", "", 0, 0);
        Intrinsics.checkParameterIsNotNull(text, decryptString(null, null, new byte[]{}, indexOf + 127).intern());
        Regex format = validFormat;
        Intrinsics.checkNotNullParameter(text, "input");
        boolean matches = format.toPattern().matcher(text).matches();
        int next = counter + 35;
        state = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
            return matches;
        }
        return matches;
    }

    private static boolean decodeReady = false;
    private static char[] keyChars;
    private static int keyOffset = 0;
    private static int counter = 0;
    private static boolean decodeActive = false;
    private static int state = 1;

    static void initStrings() {
        decodeReady = true;
        decodeActive = true;
        keyOffset = 84;
        keyChars = new char[]{};
    }

    static {
        initStrings();
        INSTANCE = new DocumentAuthorityValidator();
        validFormat = new Regex("");
        int next = counter + 119;
        state = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    // Builds a string from one of three inputs, chosen by the flags: bytes when decodeActive is
    // set, chars when only decodeReady is set, and ints otherwise. Each input is read from its
    // last element backwards, offset by idx, looked up in keyChars and reduced by keyOffset.
    private static String decryptString(final int[] ints, final char[] chars, final byte[] bytes, final int idx) {
        if (ints.length == 0) return ""; // the decompiled source keeps no encoded data

        char[] table = keyChars;
        int offset = keyOffset;

        if (decodeActive) {
            int next = state + 19;
            counter = next % 128;
            int length = bytes.length;
            char[] result = new char[length];
            // The start index depends on the parity of state + 19. An odd sum starts at index 1,
            // so result[0] stays char 0.
            int i = next % 2 != 0 ? 1 : 0;
            while (i < length) {
                result[i] = (char) (table[bytes[length - 1 - i] + idx] - offset);
                i++;
            }
            return new String(result);
        }
        if (decodeReady) {
            int length = chars.length;
            char[] result = new char[length];
            int i = 0;
            while (i < length) {
                int next = counter + 93;
                state = next % 128;
                if (next % 2 == 0) {
                    result[i] = (char) (table[chars[length * 1 >> i] << idx] / offset);
                    i += 92;
                    continue;
                }
                result[i] = (char) (table[chars[length - 1 - i] - idx] - offset);
                i++;
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[ints[length - 1 - i] - idx] - offset);
        }
        return new String(result);
    }
}
