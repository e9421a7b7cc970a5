package app.core;

import java.security.spec.RSAKeyGenParameterSpec;

/**
 * The device key pair parameters of proxy protocols 1.1 and 2.0: 2048-bit RSA, public exponent F4.
 */
public final class DeviceKeyParameters {
    public static final DeviceKeyParameters INSTANCE = new DeviceKeyParameters();
    public final RSAKeyGenParameterSpec spec = new RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4);

    private DeviceKeyParameters() {
    }
}
