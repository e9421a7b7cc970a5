package app.core;

/** One id the device is bound with (its device id, or the profile id). */
public final class DeviceBindingId {
    public final String value;

    public DeviceBindingId(String value) {
        this.value = value;
    }
}
