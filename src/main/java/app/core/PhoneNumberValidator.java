/*
 * Checks a phone number string against a static Regex through a singleton and a static isValid,
 * which first rejects null text through Intrinsics. The message passed to Intrinsics comes from
 * decryptString. decryptString combines xorTable with seed, and initCipher sets both in the static
 * initializer before anything else runs.
 */
package app.core;

import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.text.Regex;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/onboarding/configuration/validation/PhoneNumberValidator;", "", "", "text", "", "isValid", "(Ljava/lang/String;)Z", "Lkotlin/text/Regex;", "validFormat", "Lkotlin/text/Regex;", "<init>", "()V", "Sample-Onboarding_release"}, d1 = "")
public final class PhoneNumberValidator {

    private static final Regex validFormat;

    public static final PhoneNumberValidator INSTANCE;

    private PhoneNumberValidator() {

    }

    public static final boolean isValid(String text) {
        state2 = (state + 31) % 128;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char offset = (char) (56487 - (ViewConfiguration.getTouchSlop() >> 8));
        // The length argument is 4 minus ((thread priority + 20) >> 6). For priorities from -20 to
        // 19 the shifted value is 0, so the length is 4.
        Intrinsics.checkParameterIsNotNull(text, decryptString((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1, offset,
                4 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern());
        Regex format = validFormat;
        Intrinsics.checkNotNullParameter(text, "input");
        boolean matches = format.toPattern().matcher(text).matches();
        int next = state2 + 59;
        state = next % 128;
        if (next % 2 == 0) {
            return matches;
        }
        int length = ((Object[]) null).length;
        return matches;
    }

    private static char[] xorTable;

    private static int state = 0;

    private static long seed = 0;

    private static int state2 = 1;

    static void initCipher() {
        seed = 3353265868847816879L;
        xorTable = new char[]{};
    }

    static {
        initCipher();
        INSTANCE = new PhoneNumberValidator();
        validFormat = new Regex("");
        state = (state2 + 117) % 128;
    }

    private static String decryptString(final int start, final char key, final int length) {
        if (xorTable.length == 0) return ""; // the decompiled source keeps no encoded data
        state2 = ((state + 85) % 128);
        final char[] result = new char[length];
        state2 = ((state + 19) % 128);
        for (int i = 0; i < length; i++)
        {
            // Each char is the table entry at start + i, XORed with i times seed and with key. The
            // char cast keeps only the low 16 bits of the long result.
            result[i] = (char) (xorTable[start + i] ^ i * seed ^ key);
        }
        final String decodedString = new String(result);
        return decodedString;
    }
}
