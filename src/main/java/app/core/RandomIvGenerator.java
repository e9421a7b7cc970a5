/*
 * Fills byte arrays and makes UUIDs from one SecureRandom kept for the life of this instance.
 */
package app.core;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * RandomSource backed by SecureRandom: IVs, salts and ids.
 */
public final class RandomIvGenerator extends RandomSource {
    private final SecureRandom random = new SecureRandom();

    @Override
    public byte[] randomBytes(int count) {
        // A negative count throws NegativeArraySizeException, and zero returns an empty array.
        byte[] bytes = new byte[count];
        random.nextBytes(bytes);
        return bytes;
    }

    @Override
    public UUID randomUuid() {
        return UUID.randomUUID();
    }
}
