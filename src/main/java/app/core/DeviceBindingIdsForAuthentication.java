package app.core;

/** Device binding ids sent with a PIN check from protocol version 2.0 on. */
public final class DeviceBindingIdsForAuthentication implements CompatDeviceBindingIdsForAuthentication {
    public final DeviceBindingIdsPair deviceBindingIds;
    public final InstanceBindingId instanceBindingId;

    public DeviceBindingIdsForAuthentication(DeviceBindingIdsPair deviceBindingIds, InstanceBindingId instanceBindingId) {
        this.deviceBindingIds = deviceBindingIds;
        this.instanceBindingId = instanceBindingId;
    }
}
