package app.core;

import java.math.BigInteger;

/** The SRP-6a parameters beside the group: the generator g, given as hex text. */
public final class DeviceIdentity {
    final BigInteger generator;

    public DeviceIdentity(String generatorHex) {
        this.generator = new BigInteger(generatorHex, 16);
    }
}
