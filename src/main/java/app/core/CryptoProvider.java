package app.core;

import javax.crypto.spec.IvParameterSpec;

/**
 * Symmetric encryption of the proxy protocol (com.brarerix.mobile.module.security.encryption
 * .SymmetricEncryption): SecureNetworkClient encrypts request parameters and bodies with it.
 * The class is missing from the first commit.
 */
public interface CryptoProvider {
    IvParameterSpec createIv();

    byte[] encrypt(byte[] key, byte[] data, IvParameterSpec iv);

    boolean isIvHeaderEnabled();
}
