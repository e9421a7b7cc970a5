package app.core;

import android.util.Base64;

/**
 * Base64 of the identification credentials (CredentialsCryptor): the encrypted credentials are
 * sent, and the server's public key arrives, as Base64 text without line breaks.
 */
public final class Base64Wrapper {

    public Base64Wrapper() {
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** Throws IllegalArgumentException when the value is not Base64. */
    public static byte[] decode(String value) {
        return Base64.decode(value, Base64.NO_WRAP);
    }
}
