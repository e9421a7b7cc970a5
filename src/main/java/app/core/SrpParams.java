package app.core;

import java.math.BigInteger;

/**
 * The SRP-6a group (safe prime N and generator g) that SrpUtils logs in and builds verifiers with.
 * The first commit does not hold the group's values (like the PIN verifier's group in
 * SessionProviderImpl.createDeviceProfile, they are hidden data), so both are 0 here and an SRP
 * computation on them fails.
 */
public final class SrpParams {
    public final BigInteger prime;
    public final BigInteger generator;

    public SrpParams() {
        this.prime = new DeviceId("").modulus();
        this.generator = new DeviceIdentity("").generator;
    }
}
