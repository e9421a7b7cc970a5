package app.core;

/** The hashed device id, plain and salted with the user's SRP salt (protocol 2.0 and later). */
public final class DeviceBindingIdsPair {
    public final String hashedDeviceId;
    public final String saltedHashedDeviceId;

    public DeviceBindingIdsPair(String hashedDeviceId, String saltedHashedDeviceId) {
        this.hashedDeviceId = hashedDeviceId;
        this.saltedHashedDeviceId = saltedHashedDeviceId;
    }
}
