// Stand-in for the TPA mobile-security SDK's HMAC helper (com.brarerix.msf crypto), which no registry serves: a signed
// message is the message followed by its MAC; verify checks that MAC in constant time, extractMessage drops it.
package app.core;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Mac;

public enum HmacAlgorithm {
    HMAC_512("HmacSHA512", 64);

    private final String algorithm;
    private final int macLength;

    HmacAlgorithm(String algorithm, int macLength) {
        this.algorithm = algorithm;
        this.macLength = macLength;
    }

    public byte[] hmac(byte[] data, KeyMaterial key) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(key.toKey(algorithm));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new CryptoException2(e);
        }
    }

    public boolean verify(byte[] signedMessage, KeyMaterial key) {
        if (signedMessage.length < macLength) {
            return false;
        }
        byte[] expected = hmac(extractMessage(signedMessage), key);
        byte[] actual = Arrays.copyOfRange(signedMessage, signedMessage.length - macLength, signedMessage.length);
        return MessageDigest.isEqual(expected, actual);
    }

    public byte[] extractMessage(byte[] signedMessage) {
        if (signedMessage.length < macLength) {
            throw new CryptoException2("Message too short");
        }
        return Arrays.copyOf(signedMessage, signedMessage.length - macLength);
    }
}
