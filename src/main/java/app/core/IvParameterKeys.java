package app.core;

import javax.crypto.spec.IvParameterSpec;

/**
 * IVs for reading security envelopes. An envelope without an "iv" field (SecurityEnvelopeParsing)
 * was encrypted with the all-zero 16-byte AES block as IV.
 */
public final class IvParameterKeys {

    public static final IvParameterSpec DEFAULT = new IvParameterSpec(new byte[16]);

    private IvParameterKeys() {
    }
}
