/*
 * Turns Base64 text into a PublicKey. The text is decoded to bytes, wrapped as an X.509 key spec
 * and read by a KeyFactory whose algorithm name comes from decodeString. When that name is empty,
 * generateWithPlatformKeyFactory is used instead. decodeString rebuilds text from slices of
 * keyData through shift, rotate, reverse and subtract steps, and it updates the shared counters
 * stateIndex and decodeOffset as it goes. Those counters steer its branches, so a result can
 * depend on earlier calls. Key-spec and algorithm failures are reported as CryptoException2.
 */
package app.core;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d2 = {"", "Ljava/security/PublicKey;", "toBootstrapKey",
        "(Ljava/lang/String;)Ljava/security/PublicKey;", "Lcom/brarerix/msf/android/bootstrap/BootstrapSecurityConfig;", "",
        "validate", "(Lcom/brarerix/msf/android/bootstrap/BootstrapSecurityConfig;)V", "BOOTSTRAP_KEY_ALGORITHM",
        "Ljava/lang/String;", "tpa-sdk-bootstrap_release"}, d1 = "")
public final class BootstrapKeys {

    // stateIndex and decodeOffset step each other: each write stores the other counter plus a
    // constant, mod 128, which keeps both values in 0..127.
    private static int stateIndex = 1;
    private static char[] keyData = {'Y', '\u00b1'};
    private static int decodeOffset;

    // Rebuilds an obfuscated string from a slice of the key data.
    private static String decodeString(int[] indices, byte[] bytes, boolean flag) {
        // An empty indices array returns at once and leaves both counters unchanged. Otherwise
        // indices holds start, length, mode and trim, and the last loop can also read indices[5].
        if (indices.length == 0) return ""; // the decompiled source keeps no encoded data
        try {
            int start = indices[0];
            int length = indices[1];
            int mode = indices[2];
            int trim = indices[3];
            char[] data = keyData;
            char[] chars = new char[length];
            // Copies length chars from keyData starting at start; a slice past the end of keyData
            // throws an out-of-bounds error, which the outer catch rethrows unchanged.
            System.arraycopy(data, start, chars, 0, length);
            char[] result = chars;
            Exception ex;
            // bytes works as a per-char mask. Each output char is the source char shifted left one
            // bit, plus one when its mask entry counts as set, minus the previous output char. The
            // parity of decodeOffset+3 picks the start index: from index 1, result[0] stays zero
            // and prev starts at 1. Example: source 0x30, mask set, prev 0x10 gives 0x60+1-0x10 =
            // 0x51.
            if (bytes != null) {
                int next = decodeOffset + 3;
                stateIndex = next % 128;
                int index;
                if (next % 2 == 0) {
                    result = new char[length];
                    index = 1;
                } else {
                    result = new char[length];
                    index = 0;
                }
                int prev = index;
                for (; index < length; index++) {
                    int counter;
                    try {
                        counter = stateIndex;
                    } catch (Exception ex1) {
                        ex = ex1;
                        throw ex;
                    }
                    counter += 107;
                    decodeOffset = counter % 128;
                    // The parity of the running counter flips which mask value counts as set: an
                    // odd counter treats 0 as set and an even one treats 1.
                    if (counter % 2 != 0 ? bytes[index] == 0 : bytes[index] == 1) {
                        result[index] = (char) (char) ((chars[index] << 1) + 1 - prev);
                    } else {
                        result[index] = (char) (char) ((chars[index] << 1) - prev);
                    }
                    prev = result[index];
                }
            }
            // Rotates left by trim, moving the first trim chars to the end. Example: length 5,
            // trim 2, "abcde" splits at 3 and becomes "cdeab".
            if (trim > 0) {
                char[] rotated = new char[length];
                System.arraycopy(result, 0, rotated, 0, length);
                int split = length - trim;
                System.arraycopy(rotated, 0, result, split, trim);
                System.arraycopy(rotated, trim, result, 0, split);
            }
            char[] out = result;
            Exception ex1;
            // flag writes the buffer back to front into a new array; without flag, out is the same
            // array as result.
            if (flag) {
                out = new char[length];
                int pos = 0;
                while (true) {
                    int done;
                    if (pos < length) {
                        done = 0;
                    } else {
                        done = 1;
                    }
                    if (done != 0) {
                        break;
                    }
                    int counter;
                    try {
                        counter = decodeOffset;
                        counter += 23;
                    } catch (Exception ex2) {
                        ex = ex2;
                        throw ex;
                    }
                    try {
                        stateIndex = counter % 128;
                    } catch (Exception ex2) {
                        ex1 = ex2;
                        throw ex1;
                    }
                    out[pos] = (char) result[length - pos - 1];
                    pos++;
                }
            }
            int branch;
            // A positive mode leads to a loop that subtracts a value from each char. On an odd
            // counter it subtracts mode itself and moves to the next char: with mode 3, 'd'
            // becomes 'a'. The other branch subtracts indices[5] and advances the index by 116.
            if (mode > 0) {
                branch = 92;
            } else {
                branch = 25;
            }
            if (branch == 92) {
                int counter;
                try {
                    counter = stateIndex;
                    counter += 31;
                } catch (Exception ex2) {
                    ex1 = ex2;
                    throw ex1;
                }
                int index;
                try {
                    decodeOffset = counter % 128;
                    index = 0;
                } catch (Exception ex2) {
                    ex = ex2;
                    throw ex;
                }
                while (true) {
                    int inRange;
                    if (index < length) {
                        inRange = 1;
                    } else {
                        inRange = 0;
                    }
                    if (inRange == 0) {
                        break;
                    }
                    int next = decodeOffset + 71;
                    stateIndex = next % 128;
                    int step;
                    if (next % 2 == 0) {
                        step = 2;
                    } else {
                        step = 88;
                    }
                    if (step != 88) {
                        out[index] = (char) (char) (out[index] - indices[5]);
                        index += 116;
                        continue;
                    }
                    out[index] = (char) (char) (out[index] - indices[2]);
                    index++;
                }
            }
            return new String(out);
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves through rethrowUnchecked as itself,
            // without being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // value is the receiver of a Kotlin extension function and holds Base64 text. A null value
    // fails the check, and the exception names the receiver parameter.
    public static final PublicKey toBootstrapKey(String value) {
        Intrinsics.checkNotNullParameter(value, "$this$toBootstrapKey");
        PublicKey key;
        try {
            String algorithm = decodeString(new int[]{}, new byte[]{}, false).intern();
            Base64Helper base64Helper = Base64Helper.INSTANCE;
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64Helper.decode(value));
            // An empty algorithm name (its hidden string's data is emptied): the key is read by the
            // first of the platform's key factories that takes its X.509 encoding.
            key = algorithm.isEmpty() ? generateWithPlatformKeyFactory(keySpec) : KeyFactory.getInstance(algorithm).generatePublic(keySpec);
            Intrinsics.checkNotNullExpressionValue(key, "KeyFactory.getInstance(B\u2026pec(Base64.decode(this)))");
        } catch (InvalidKeySpecException ex) {
            throw new CryptoException2(ex);
        } catch (NoSuchAlgorithmException ex) {
            throw new CryptoException2(ex);
        }
        // The counter step runs only on success; when an exception is thrown, stateIndex keeps its
        // old value.
        stateIndex = (decodeOffset + 73) % 128;
        return key;
    }

    // Walks the providers in Security.getProviders() order and, within each provider, its services
    // in iteration order. Any exception from one factory is swallowed so that the next one is
    // tried. The first key produced is returned, so an encoding accepted by several factories gets
    // the earliest one's result. When none succeeds, including when no provider registers a
    // KeyFactory, InvalidKeySpecException is thrown.
    private static PublicKey generateWithPlatformKeyFactory(X509EncodedKeySpec keySpec) throws InvalidKeySpecException {
        for (java.security.Provider provider : java.security.Security.getProviders()) {
            for (java.security.Provider.Service service : provider.getServices()) {
                if ("KeyFactory".equals(service.getType())) {
                    try {
                        return KeyFactory.getInstance(service.getAlgorithm(), provider).generatePublic(keySpec);
                    } catch (Exception notThisOne) {
                        // another algorithm's factory: try the next
                    }
                }
            }
        }
        throw new InvalidKeySpecException("No key factory reads the key");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
