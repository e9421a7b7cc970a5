package app.core;

import java.math.BigInteger;

/** The SRP-6a group: the safe prime N, kept as its hex text (SessionProviderImpl.createDeviceProfile). */
public final class DeviceId {
    final String hexValue;

    public DeviceId(String hexValue) {
        this.hexValue = hexValue;
    }

    public final BigInteger modulus() {
        return new BigInteger(1, new HexEncoded(hexValue).decode());
    }
}
