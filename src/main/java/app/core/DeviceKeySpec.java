package app.core;

/**
 * How the device generates its own key pair for proxy protocols 1.1 and 2.0 (ProtocolKeys):
 * the algorithm, its parameters and the JCA provider (null: the default provider).
 */
public final class DeviceKeySpec {
    public final DeviceKeyAlgorithm algorithm;
    public final DeviceKeyParameters parameters;
    public final String provider;

    public DeviceKeySpec(DeviceKeyAlgorithm algorithm, DeviceKeyParameters parameters, String provider) {
        this.algorithm = algorithm;
        this.parameters = parameters;
        this.provider = provider;
    }

    /** Kotlin's default-argument constructor: bit 4 of defaults means "provider not given". */
    public DeviceKeySpec(DeviceKeyAlgorithm algorithm, DeviceKeyParameters parameters, String provider, int defaults) {
        this(algorithm, parameters, (defaults & 4) != 0 ? null : provider);
    }
}
