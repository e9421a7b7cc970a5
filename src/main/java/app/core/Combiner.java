package app.core;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Derives key bytes from a secret, a salt and an info string (SecretSecureDataBuilder ->
 * SaltedSecureDataBuilder -> SecureDataWrapper): HKDF (RFC 5869) with HMAC-SHA256, 32 bytes out.
 */
public final class Combiner {
    static final String MAC_ALGORITHM = "HmacSHA256";
    static final int OUTPUT_LENGTH = 32;

    private Combiner() {
    }

    public static byte[] combine(byte[] secret, byte[] salt, byte[] info) {
        try {
            Mac mac = Mac.getInstance(MAC_ALGORITHM);
            byte[] extractSalt = salt.length == 0 ? new byte[mac.getMacLength()] : salt;
            mac.init(new SecretKeySpec(extractSalt, MAC_ALGORITHM));
            byte[] pseudoRandomKey = mac.doFinal(secret);

            mac.init(new SecretKeySpec(pseudoRandomKey, MAC_ALGORITHM));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] block = new byte[0];
            for (int counter = 1; out.size() < OUTPUT_LENGTH; counter++) {
                mac.update(block);
                mac.update(info);
                mac.update((byte) counter);
                block = mac.doFinal();
                out.write(block, 0, Math.min(block.length, OUTPUT_LENGTH - out.size()));
            }
            return out.toByteArray();
        } catch (GeneralSecurityException e) {
            throw new CryptoException2(e);
        }
    }
}
