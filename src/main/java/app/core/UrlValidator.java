/*
 * Checks that a URL uses one expected protocol, held as an encoded constant, and that its host
 * appears in a list supplied by the caller. It returns true only when both hold. The decoder first
 * transforms the chars with the key and offset. It then XORs each char after the first four with
 * one of those four and with a term based on the key.
 */
package app.core;

import android.view.ViewConfiguration;

import java.net.URL;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UrlValidator {
    // Obfuscation state counters and the key of the string cipher.
    private static int writeCounter = 0;
    private static int readCounter = 1;
    private static long key = -1457227212602175732L;

    public static final boolean isURLValid(URL url, List<String> validHostNames) {
        writeCounter = (readCounter + 123) % 128;
        Intrinsics.checkNotNullParameter(url, "$this$isURLValid");
        Intrinsics.checkNotNullParameter(validHostNames, "validHostNames");
        // The protocol is compared case-sensitively with the decoded constant, and the offset is
        // the scroll bar size shifted right by 8.
        if (Intrinsics.areEqual(url.getProtocol(), decrypt(new char[]{}, ViewConfiguration.getScrollBarSize() >> 8).intern())) {
            writeCounter = (readCounter + 15) % 128;
            // contains uses exact string equality, so a subdomain or a host with different case
            // does not match.
            if (validHostNames.contains(url.getHost())) {
                writeCounter = (readCounter + 73) % 128;
                return true;
            }
        }
        writeCounter = (readCounter + 113) % 128;
        return false;
    }

    // Decodes an obfuscated string constant; the first four chars are the seed block.
    private static String decrypt(char[] chars, int offset) {
        if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
        try {
            writeCounter = (readCounter + 9) % 128;
            char[] decoded = BitPermutation.permuteChars(key, chars, offset);
            for (int i = 4; i < decoded.length; i++) {
                // At index 6 the char is XORed with decoded[2] and with 2 times key, then narrowed
                // to 16 bits.
                decoded[i] = (char) ((decoded[i] ^ decoded[i % 4]) ^ ((i - 4) * key));
            }
            // The four seed chars are dropped, so the result is four chars shorter than the
            // decoded array.
            String result = new String(decoded, 4, decoded.length - 4);
            int next = readCounter + 45;
            writeCounter = next % 128;
            if (next % 2 == 0) {
                return result;
            }
            Object[] array = null;
            int length = array.length;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }
}
