package app.core;

import android.util.Base64;

/**
 * Base64 encoding (no line wraps) of the proxy protocol versions from 2.0 on; 1.1 uses HexEncoding.
 */
public final class Base64Encoding extends Encoder {
    public static final Base64Encoding INSTANCE = new Base64Encoding();

    private Base64Encoding() {
        super((byte) 0);
    }

    @Override
    public final String encodeToString(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
