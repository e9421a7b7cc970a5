// Stand-in for the TPA mobile-security SDK's key material (com.brarerix.msf crypto), which no registry serves: a
// secret key made from raw bytes (held as a copy) that the SDK's AES and HMAC helpers use; destroy() wipes it.
package app.core;

import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

public final class KeyMaterial {
    private final byte[] bytes;
    private boolean destroyed;

    private KeyMaterial(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public static KeyMaterial of(byte[] bytes) {
        return new KeyMaterial(bytes);
    }

    /** The key for a JCA algorithm; fails once the key was destroyed. */
    SecretKeySpec toKey(String algorithm) {
        if (destroyed) {
            throw new IllegalStateException("Key material was destroyed");
        }
        return new SecretKeySpec(bytes, algorithm);
    }

    public void destroy() {
        Arrays.fill(bytes, (byte) 0);
        destroyed = true;
    }
}
