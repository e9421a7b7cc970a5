/*
 * Abstract source of random byte arrays and random UUIDs.
 */
package app.core;

import java.util.UUID;

public abstract class RandomSource {
    public abstract byte[] randomBytes(int count);

    public abstract UUID randomUuid();
}
