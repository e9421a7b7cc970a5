package app.core;

/**
 * The device key pair algorithm of proxy protocols 1.1 and 2.0: RSA.
 */
public final class DeviceKeyAlgorithm {
    public static final DeviceKeyAlgorithm INSTANCE = new DeviceKeyAlgorithm();
    public final String name = "RSA";

    private DeviceKeyAlgorithm() {
    }
}
