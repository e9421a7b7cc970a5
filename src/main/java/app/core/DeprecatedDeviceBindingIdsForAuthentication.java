package app.core;

/** Device binding ids sent with a PIN check under protocol 1.x. */
public final class DeprecatedDeviceBindingIdsForAuthentication implements CompatDeviceBindingIdsForAuthentication {
    public final DeprecatedDeviceBindingIds deviceBindingIds;

    public DeprecatedDeviceBindingIdsForAuthentication(DeprecatedDeviceBindingIds deviceBindingIds) {
        this.deviceBindingIds = deviceBindingIds;
    }
}
