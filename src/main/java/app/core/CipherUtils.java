/*
 * Wraps javax.crypto Cipher calls for symmetric and RSA encryption and decryption in four static
 * helpers. Each helper builds an "algorithm/mode/padding" transformation string, initialises a new
 * Cipher and runs doFinal over the whole input in one pass. The symmetric calls take raw key bytes
 * and an IV spec; the RSA calls take a key object and no IV. No state is shared between calls. Any
 * GeneralSecurityException is replaced by a new GeneralSecurityException with no message, which is
 * rethrown unchecked, so the signatures declare no checked exception.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class CipherUtils {
    CipherUtils() {
    }

    static byte[] encryptSymmetric(byte[] key, byte[] data, String algorithm, String mode, String padding, IvParameterSpec ivParameterSpec) {
        try {
            // The key bytes are wrapped as they are, so their length must match what the named
            // algorithm accepts or init throws.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, algorithm);
            StringBuilder sb = new StringBuilder();
            sb.append(algorithm);
            sb.append("/");
            sb.append(mode);
            sb.append("/");
            sb.append(padding);
            // For example, algorithm "AES", mode "CBC" and padding "PKCS5Padding" give
            // "AES/CBC/PKCS5Padding".
            Cipher instance = Cipher.getInstance(sb.toString());
            // Mode 1 is Cipher.ENCRYPT_MODE; modes that take no IV, such as ECB, reject a non-null
            // ivParameterSpec here.
            instance.init(1, secretKeySpec, ivParameterSpec);
            return instance.doFinal(data);
        } catch (GeneralSecurityException e) {
            e.getMessage();
            // The caught exception and its message are dropped. sneakyThrow never returns, and the
            // throw keyword only satisfies the compiler's need for a terminating statement.
            throw sneakyThrow(new GeneralSecurityException());
        }
    }

    static byte[] decryptSymmetric(byte[] key, byte[] data, String algorithm, String mode, String padding, IvParameterSpec ivParameterSpec) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, algorithm);
            StringBuilder sb = new StringBuilder();
            sb.append(algorithm);
            sb.append("/");
            sb.append(mode);
            sb.append("/");
            sb.append(padding);
            Cipher instance = Cipher.getInstance(sb.toString());
            // Mode 2 is Cipher.DECRYPT_MODE; the IV must be the one used when encrypting, or the
            // output is wrong or padding fails.
            instance.init(2, secretKeySpec, ivParameterSpec);
            return instance.doFinal(data);
        } catch (GeneralSecurityException e) {
            e.getMessage();
            throw sneakyThrow(new GeneralSecurityException());
        }
    }

    static byte[] encryptRsa(PublicKey publicKey, byte[] data, String algorithm, String mode, String padding) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(algorithm);
            sb.append("/");
            sb.append(mode);
            sb.append("/");
            sb.append(padding);
            Cipher instance = Cipher.getInstance(sb.toString());
            // Mode 1 with a public key; doFinal is called once with no chunking, so the data must
            // fit in a single RSA block for the key size.
            instance.init(1, publicKey);
            return instance.doFinal(data);
        } catch (GeneralSecurityException e) {
            e.getMessage();
            throw sneakyThrow(new GeneralSecurityException());
        }
    }

    static byte[] decryptRsa(PrivateKey privateKey, byte[] data, String algorithm, String mode, String padding) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(algorithm);
            sb.append("/");
            sb.append(mode);
            sb.append("/");
            sb.append(padding);
            Cipher instance = Cipher.getInstance(sb.toString());
            // Mode 2 with the private key that pairs with the public key given to encryptRsa.
            instance.init(2, privateKey);
            return instance.doFinal(data);
        } catch (GeneralSecurityException e) {
            e.getMessage();
            throw sneakyThrow(new GeneralSecurityException());
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through unwrapped while
        // callers see no checked exception.
        throw (T) thrown;
    }
}
