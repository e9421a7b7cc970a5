package app.core;

import javax.crypto.spec.IvParameterSpec;

/**
 * Symmetric decryption of the proxy protocol (com.brarerix.mobile.module.security.encryption
 * .SymmetricDecryption): SecureNetworkClient decrypts response bodies with it. The class is
 * missing from the first commit.
 */
public interface ByteDecryptor {
    byte[] decrypt(byte[] key, byte[] data, IvParameterSpec iv);
}
