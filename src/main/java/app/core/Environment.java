package app.core;

/**
 * The backend environment of the proxy protocol (connector.conf.Environment): ServerKeys picks the
 * server key set of the production or the OTA backend by it.
 */
public enum Environment {
    PROD,
    OTA
}
