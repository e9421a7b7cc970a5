/*
 * Loads a key store empty and adds each supplied certificate as a trusted entry, then returns the
 * same store object. Each alias is a decoded prefix followed by the zero-based position, so every
 * certificate gets its own alias. The static counters are rewritten at each step and choose
 * between branches. decode turns packed ints into text through BlockCipher, and sneakyThrow lets
 * both methods rethrow any failure without declaring it.
 */
package app.core;

import android.view.ViewConfiguration;

import java.security.KeyStore;
import java.util.Collection;
import java.util.Iterator;

public final class KeyStorePinning {
    private static int counterSeed = 0;
    private static int[] cipherKey = {};

    private static int counter = 1;

    public static final KeyStore pinToCertificates(KeyStore keyStore, Collection<? extends Base64CertificateLoader> certificates) {
        try {
            // counter starts at 1, so the first call gets i = 106 and counterSeed = 106. That is
            // even, which selects the empty-password load below. Every later write to counter adds
            // an odd constant to an even counterSeed, so counter stays odd and counterSeed stays
            // even across calls.
            int i = counter + 105;
            counterSeed = i % 128;
            if ((i % 2 != 0 ? 0 : 1) != 1) {
                keyStore.load(null, new char[1]);
            } else {
                keyStore.load(null, new char[0]);
            }
            Iterator it = certificates.iterator();
            int i2 = 0;
            while (!(!it.hasNext())) {
                // With counterSeed even, i3 is odd (106 + 61 = 167 on the first call), so each
                // certificate takes the first branch.
                int i3 = counterSeed + 61;
                counter = i3 % 128;
                if (i3 % 2 != 0) {
                    Object next = it.next();
                    // i2 becomes negative only if the int index wraps after Integer.MAX_VALUE
                    // certificates.
                    if (i2 < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                    Base64CertificateLoader certificate = (Base64CertificateLoader) next;
                    StringBuilder sb = new StringBuilder();
                    int edgeSlop = ViewConfiguration.getEdgeSlop();
                    sb.append(decode(new int[0], 7 - (edgeSlop >> 16)).intern());
                    sb.append(i2);
                    keyStore.setCertificateEntry(sb.toString(), certificate.getCertificate());
                    counter = (counterSeed + 77) % 128;
                    i2++;
                } else {
                    it.next();
                    throw ((Throwable) null);
                }
            }
            return keyStore;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Decodes an obfuscated string stored as pairs of packed ints.
    private static String decode(int[] encoded, int length) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        int[] blocks = encoded;
        counter = (counterSeed + 125) % 128;
        try {
            char[] block = new char[4];
            // Each int holds two chars, its high 16 bits then its low 16, so n ints give 2n chars.
            // Ints are read in pairs, so an odd-length array fails on blocks[next].
            char[] output = new char[(blocks.length << 1)];
            // Works on a copy, so whatever cryptBlock does to the array leaves the shared
            // cipherKey unchanged for the next call.
            int[] key = (int[]) cipherKey.clone();
            int index = 0;
            while (index < blocks.length) {
                counter = (counterSeed + 91) % 128;
                block[0] = (char) (blocks[index] >> 16);
                block[1] = (char) blocks[index];
                int next = index + 1;
                block[2] = (char) (blocks[next] >> 16);
                block[3] = (char) blocks[next];
                BlockCipher.cryptBlock(block, key, false);
                int offset = index << 1;
                output[offset] = block[0];
                output[offset + 1] = block[1];
                output[offset + 2] = block[2];
                output[offset + 3] = block[3];
                index += 2;
            }
            String str = new String(output, 0, length);
            counter = (counterSeed + 97) % 128;
            return str;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so that callers can write throw sneakyThrow(t) and
        // satisfy the compiler; it never actually returns.
        throw (T) thrown;
    }
}
