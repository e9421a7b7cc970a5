/*
 * Base64Helper turns bytes into Base64 text and back using android.util.Base64. Both public
 * methods update the shared counters index and phase, kept in 0..127, and their parity picks
 * branches in decode and decodeWords. encodeToString takes its null-check parameter name from
 * decodeWords, which reads pairs of ints through BlockCipher with a per-call copy of table. The
 * static block fills table before INSTANCE exists, so decodeWords can clone it later.
 */
package app.core;

import android.util.Base64;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

public final class Base64Helper {

    /**
     * Singleton built in the static block; every public method is static, so it carries no state
     * of its own.
     */
    public static final Base64Helper INSTANCE;

    /**
     * Key schedule cloned on each decodeWords call, so BlockCipher.cryptBlock can change its copy
     * without touching this array.
     */
    private static int[] table;

    private static int index = 0;
    private static int phase = 1;

    private Base64Helper() {
    }

    public static String encodeToString(byte[] data) {
        // Results wrap into 0..127; with phase at 1 after class loading, index becomes 62.
        index = (phase + 61) % 128;
        int[] words = {-1599288577, -1107485810};
        int keyCodeFromString = KeyEvent.keyCodeFromString("");
        Intrinsics.checkNotNullParameter(data, decodeWords(words, keyCodeFromString + 4).intern());
        // Flag 2 is Base64.NO_WRAP, so the text has no line breaks.
        String encodeToString = Base64.encodeToString(data, 2);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "android.util.Base64.enco\u2026roid.util.Base64.NO_WRAP)");
        phase = (index + 31) % 128;
        return encodeToString;
    }

    public static byte[] decode(String encodedString) {
        int i = (phase + 107) % 128;
        index = i;
        Intrinsics.checkNotNullParameter(encodedString, "encodedString");
        // Odd index passes flag 4 (Base64.CRLF), even passes NO_WRAP; decoding ignores line breaks
        // either way.
        byte[] decode = i % 2 != 0 ? Base64.decode(encodedString, 4) : Base64.decode(encodedString, Base64.NO_WRAP);
        Intrinsics.checkNotNullExpressionValue(decode, "android.util.Base64.deco\u2026roid.util.Base64.NO_WRAP)");
        int i2 = (phase + 13) % 128;
        index = i2;
        // Returns only when index is even; an odd value ends in a NullPointerException.
        if (i2 % 2 == 0) {
            return decode;
        }
        throw new NullPointerException();
    }

    static {
        initTable();
        Base64Helper base64Helper = new Base64Helper();
        INSTANCE = base64Helper;
        // The field initializers run first, so index is 0 here: (0 + 23) % 128 = 23 is odd and
        // loading finishes without the exception.
        int i = (index + 23) % 128;
        phase = i;
        if (i % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    // Decrypts pairs of packed words, two characters per word, into a string.
    private static String decodeWords(int[] words, int stringLength) {
        if (words.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] block;
        char[] output;
        int[] keys;
        int idx2;
        // The parity of index + 117 picks the buffer sizes and the start position; the result also
        // sets phase.
        int i = index + 117;
        phase = i % 128;
        if (i % 2 != 0) {
            block = new char[4];
            output = new char[words.length * 2];
            keys = (int[]) table.clone();
            idx2 = 0;
        } else {
            block = new char[3];
            output = new char[words.length % 1];
            keys = (int[]) table.clone();
            idx2 = 1;
        }
        while (idx2 < words.length) {
            phase = (index + 67) % 128;
            // Each int gives two chars, high 16 bits then low 16 bits: 0x00410042 gives 0x0041 and
            // 0x0042.
            block[0] = (char) (words[idx2] >> 16);
            block[1] = (char) words[idx2];
            int idx = idx2 + 1;
            block[2] = (char) (words[idx] >> 16);
            block[3] = (char) words[idx];
            BlockCipher.cryptBlock(block, keys, false);
            int p1 = idx2 << 1;
            output[p1] = (char) block[0];
            output[p1 + 1] = (char) block[1];
            output[p1 + 2] = (char) block[2];
            output[p1 + 3] = (char) block[3];
            idx2 += 2;
        }
        // Only the first stringLength chars are kept, which drops padding from the last block.
        return new String(output, 0, stringLength);
    }

    static void initTable() {
        table = new int[]{};
    }
}
