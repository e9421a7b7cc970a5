package app.core;

import java.math.BigInteger;

/** The SRP-6a parameters beside the group: the generator g, given as hex text. */
public final class DeviceIdentity {
    final BigInteger generator;

    public DeviceIdentity(String generatorHex) {
        // none kept by the decompiled source: no generator
        this.generator = generatorHex.isEmpty() ? BigInteger.ZERO : new BigInteger(generatorHex, 16);
    }
}
