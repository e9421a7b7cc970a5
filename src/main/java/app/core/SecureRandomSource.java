/*
 * Implements RandomSource with random UUIDs and with byte arrays filled by a new SecureRandom on
 * each call.
 */
package app.core;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * Random source backed by {@link SecureRandom}.
 */
public final class SecureRandomSource extends RandomSource {
    /** {@inheritDoc} */
    @Override
    public final UUID randomUuid() {
        return UUID.randomUUID();
    }

    /** {@inheritDoc} */
    @Override
    public final byte[] randomBytes(int count) {
        // A negative count throws NegativeArraySizeException, and zero yields an empty array.
        byte[] bytes = new byte[count];
        (new SecureRandom()).nextBytes(bytes);
        return bytes;
    }
}
