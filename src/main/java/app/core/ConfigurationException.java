package app.core;

/**
 * An SDK API was used against its configuration (e.g. biometrics login with
 * MobileSecurityConfig.ignoreInitError set).
 */
public final class ConfigurationException extends RuntimeException {
    public ConfigurationException(String message) {
        super(message);
    }
}
