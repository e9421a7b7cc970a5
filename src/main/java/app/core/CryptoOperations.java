/*
 * Declares the cryptographic operations callers can rely on: RSA and symmetric encryption and
 * decryption (the symmetric forms take raw byte keys, one with an explicit IV), signature checks,
 * random bytes and strings, and string encoding of keys.
 */
package app.core;

import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.spec.IvParameterSpec;

@Deprecated
public interface CryptoOperations {
    boolean verifySignature(byte[] data, byte[] signature, PublicKey publicKey);

    byte[] generateRandomBytes();

    byte[] decryptWithIv(byte[] key, IvParameterSpec iv, byte[] data);

    String encodeBase64(String str);

    byte[] decryptSymmetric(byte[] key, byte[] data);

    byte[] decryptRsa(byte[] data, PrivateKey privateKey);

    String generateRandomString();

    String encodePrivateKey(PrivateKey privateKey);

    String encodePublicKey(PublicKey publicKey);

    PrivateKey decodePrivateKey(String encoded);

    byte[] encryptRsa(byte[] bArr, PublicKey publicKey);

    byte[] encryptSymmetric(byte[] key, byte[] data);
}
