package app.core;

/** The hashed device id alone (protocol 1.x). */
public final class DeprecatedDeviceBindingIds {
    public final String hashedDeviceId;

    public DeprecatedDeviceBindingIds(String hashedDeviceId) {
        this.hashedDeviceId = hashedDeviceId;
    }
}
