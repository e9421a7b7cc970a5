package app.core;

/** The ids the device is bound with: device id, install (instance) id and profile id. */
public final class Endpoint {
    public final DeviceBindingId deviceId;
    public final InstanceBinding instanceBinding;
    public final DeviceBindingId parameters;

    public Endpoint(DeviceBindingId deviceId, InstanceBinding instanceBinding, DeviceBindingId parameters) {
        this.deviceId = deviceId;
        this.instanceBinding = instanceBinding;
        this.parameters = parameters;
    }
}
