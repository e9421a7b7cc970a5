package app.core;

import ingcb.crypto.SecretKey;

/** Makes ingcb.crypto secret keys from raw key bytes (SecretKeyCopier, SecretKeyMapper). */
public final class SecretKeyFactory {
    private SecretKeyFactory() {
    }

    public static SecretKey fromBytes(byte[] bytes) {
        return new SecretKey(bytes);
    }
}
