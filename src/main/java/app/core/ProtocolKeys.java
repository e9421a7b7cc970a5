package app.core;

/**
 * The keys of one proxy protocol version (SessionProvider.getCache()): how the device generates
 * its own key pair (deviceKeySpec; null from protocol 3.0 on, which only passes the server keys)
 * and the server's public keys with the encryption used for them.
 */
public final class ProtocolKeys {
    public final DeviceKeySpec deviceKeySpec;
    private final SecurityKeys securityKeys;

    public ProtocolKeys(DeviceKeySpec deviceKeySpec, SecurityKeys securityKeys) {
        this.deviceKeySpec = deviceKeySpec;
        this.securityKeys = securityKeys;
    }

    public ProtocolKeys(KeyStore keyStore) {
        this(null, new SecurityKeys(keyStore));
    }

    public final SecurityKeys getSecurityKeys() {
        return securityKeys;
    }
}
