package app.core;

/** Device binding ids sent for device harvesting: the encrypted device id. */
public final class EncryptedDeviceBindingIds {
    public final EncryptedDeviceId ids;

    public EncryptedDeviceBindingIds(EncryptedDeviceId ids) {
        this.ids = ids;
    }
}
