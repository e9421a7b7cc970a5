/*
 * Encrypts credential strings with an RSA public key using OAEP padding with SHA-256 and MGF1, and
 * returns the ciphertext as Base64 text. decodeEncryptionKey builds the PublicKey that encrypt
 * expects from a Base64 string, which may carry an "RSA:" prefix. Security and key-format failures
 * are rethrown as CryptorException, carrying the original as cause. The static counters state and
 * seed change on calls but never feed into a returned value.
 */
package app.core;

import android.view.ViewConfiguration;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/identification/common/backend/service/CredentialsCryptor;", "", "", "value", "Ljava/security/PublicKey;", "encryptionKey", "encrypt", "(Ljava/lang/String;Ljava/security/PublicKey;)Ljava/lang/String;", "decodeEncryptionKey", "(Ljava/lang/String;)Ljava/security/PublicKey;", "Loneapp/nl/enrollment/identification/common/backend/service/Base64Wrapper;", "base64Wrapper", "Loneapp/nl/enrollment/identification/common/backend/service/Base64Wrapper;", "<init>", "(Loneapp/nl/enrollment/identification/common/backend/service/Base64Wrapper;)V", "Companion", "identification_release"}, d1 = "")
public final class CredentialsCryptor {
    private static int state = 1;
    // decodeString gives BlockCipher.cryptBlock a clone of this array, never the array itself.
    private static int[] cipherKey;
    private static int seed;
    public static final Companion companion;
    private final Base64Wrapper base64Wrapper;

    static {
        // Must run before anything calls decodeString, which clones cipherKey and would fail on a
        // null array.
        initCipherKey();
        companion = new Companion((byte) 0);
        seed = (state + 87) % 128;
    }

    public CredentialsCryptor(Base64Wrapper base64Wrapper) {
        Intrinsics.checkNotNullParameter((Object) base64Wrapper, "base64Wrapper");
        this.base64Wrapper = base64Wrapper;
    }

    static void initCipherKey() {
        cipherKey = new int[]{};
    }

    // Decodes an obfuscated string constant, two ints (four chars) per block.
    private static String decodeString(int[] data, int length) {
        state = (seed + 21) % 128;
        char[] block = new char[4];
        // Each input int carries two chars, so two ints give four chars. The result is trimmed to
        // length at the end.
        char[] result = new char[data.length << 1];
        int[] key = cipherKey.clone();
        int index = 0;
        // Each pass reads data[index] and data[index + 1], so data needs an even number of
        // entries.
        while (index < data.length) {
            state = (seed + 107) % 128;
            // The high 16 bits become the first char, and the cast to char keeps only the low 16
            // bits for the second.
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int next = index + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            // Transforms the four chars in place with the cloned key before they are copied into
            // result.
            BlockCipher.cryptBlock(block, key, false);
            int offset = index << 1;
            result[offset] = block[0];
            result[offset + 1] = block[1];
            result[offset + 2] = block[2];
            result[offset + 3] = block[3];
            index += 2;
        }
        // Keeps only the first length chars, dropping any extra chars from the last block.
        return new String(result, 0, length);
    }

    public static String encrypt(String value, PublicKey encryptionKey) {
        try {
            state = (seed + 121) % 128;
            Intrinsics.checkNotNullParameter((Object) value, "value");
            Intrinsics.checkNotNullParameter((Object) encryptionKey, "encryptionKey");
            String encrypted;
            try {
                // With OAEP and SHA-256 the plaintext is limited to the key size minus 66 bytes,
                // so 190 bytes for a 2048-bit key. Longer input fails inside doFinal with a
                // GeneralSecurityException.
                Cipher cipher = Cipher.getInstance("RSA/NONE/OAEPwithSHA-256andMGF1Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE.
                cipher.init(1, encryptionKey);
                // Encodes as UTF-8 so that non-ASCII input gives the same bytes on every platform.
                byte[] valueBytes = value.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue((Object) valueBytes, "(this as java.lang.String).getBytes(charset)");
                byte[] encryptedValueBytes = cipher.doFinal(valueBytes);
                Intrinsics.checkNotNullExpressionValue((Object) encryptedValueBytes, "encryptedValueBytes");
                encrypted = Base64Wrapper.encode(encryptedValueBytes);
            } catch (InvalidKeyException invalidKeyException) {
                throw new CryptorException("Encryption key is not a valid RSA public key", invalidKeyException);
            } catch (GeneralSecurityException generalSecurityException) {
                throw new CryptorException("Error performing credential encryption", generalSecurityException);
            }
            state = (seed + 53) % 128;
            return encrypted;
        } catch (Throwable throwable) {
            // Everything, including the CryptorException thrown above, leaves unchanged through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    public static PublicKey decodeEncryptionKey(String value) {
        try {
            Intrinsics.checkNotNullParameter((Object) value, "value");
            PublicKey key;
            try {
                // removePrefix strips "RSA:" only if present, so bare and prefixed Base64 keys
                // both decode. The bytes are then read as an X.509 encoded public key.
                byte[] keyBytes = Base64Wrapper.decode(StringsKt.removePrefix(value, (CharSequence) "RSA:"));
                X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
                int longPressTimeout = ViewConfiguration.getLongPressTimeout();
                // For any long-press timeout below 65536 ms the shift gives 0, so decodeString is
                // asked for 3 chars. Those chars name the KeyFactory algorithm.
                key = KeyFactory.getInstance(decodeString(new int[]{1481077721, 1121260655}, 3 - (longPressTimeout >> 16)).intern())
                        .generatePublic(keySpec);
                Intrinsics.checkNotNullExpressionValue((Object) key, "KeyFactory.getInstance(A\u2026).generatePublic(keySpec)");
            } catch (IllegalArgumentException illegalArgumentException) {
                // Decoding failures signalled as IllegalArgumentException end up here with a
                // message covering both causes.
                throw new CryptorException("Value is not base64 encoded or not an RSA key", illegalArgumentException);
            } catch (InvalidKeySpecException invalidKeySpecException) {
                throw new CryptorException("Encryption key is not a valid RSA public key", invalidKeySpecException);
            }
            state = (seed + 59) % 128;
            return key;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...) and
        // satisfy return checks; the method never returns.
        throw (T) thrown;
    }

    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/identification/common/backend/service/CredentialsCryptor$Companion;", "", "", "ALGORITHM", "Ljava/lang/String;", "BLOCK_MODE", "PADDING", "TRANSFORMATION", "<init>", "()V", "identification_release"}, d1 = "")
    public static final class Companion {
        private Companion() {
        }

        // The static initializer uses this constructor, and the marker argument only tells it
        // apart from the private no-argument one.
        public /* synthetic */ Companion(byte marker) {
            this();
        }
    }

}
