// Stand-in for the TPA mobile-security SDK's proxy payload keys (com.brarerix.msf.android.http.proxying.PayloadKeys),
// which no registry serves: the AES and HMAC keys that encrypt and sign a proxy payload (ProxyUtils). A key's bytes
// are only handed out for one piece of work, as a copy that is wiped afterwards; copy() gives keys that share no bytes.
package app.core;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class PayloadKeys {
    private final Key aesKey;
    private final Key hmacKey;

    public PayloadKeys(byte[] aesKey, byte[] hmacKey) {
        this.aesKey = new Key(aesKey);
        this.hmacKey = new Key(hmacKey);
    }

    public Key getAesKey() {
        return aesKey;
    }

    public Key getHmacKey() {
        return hmacKey;
    }

    public PayloadKeys copy() {
        return new PayloadKeys(aesKey.bytes, hmacKey.bytes);
    }

    /** The AES key, as SecureData for the payload cipher (SrpUtils.extraEncryptor). */
    public SecureData key() {
        return SecureData.fromBytes(aesKey.bytes);
    }

    /** Splits derived key bytes (SrpUtils.buildPayloadKeys: HKDF of the SRP session key) into the AES key (first half) and the HMAC key. */
    public static final class PayloadKeysFactory {
        private PayloadKeysFactory() {
        }

        public static PayloadKeys create(byte[] combined) {
            int half = combined.length / 2;
            return new PayloadKeys(Arrays.copyOfRange(combined, 0, half), Arrays.copyOfRange(combined, half, combined.length));
        }
    }

    public static final class Key {
        private final byte[] bytes;

        Key(byte[] bytes) {
            this.bytes = bytes.clone();
        }

        /** Runs the work with a copy of the key's bytes, wiped when the work is done. */
        public <R> R doWork(Function1<? super byte[], ? extends R> work) {
            byte[] copy = bytes.clone();
            try {
                return work.invoke(copy);
            } finally {
                Arrays.fill(copy, (byte) 0);
            }
        }
    }
}
