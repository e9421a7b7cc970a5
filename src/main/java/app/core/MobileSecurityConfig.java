package app.core;

import java.security.PublicKey;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.TlsVersion;

/**
 * Settings of the mobile security (credentials) backend: where it is, how it is reached and
 * which keys it is checked with. Implemented by TpaSecurityConfig.
 */
public interface MobileSecurityConfig {

    HttpUrl getEnvironmentUrl();

    String getApplicationClientId();

    PublicKey getBootstrapPublicKey();

    String getBootstrapKeyId();

    /** TLS certificate pins, each "sha256/..." */
    List<String> getSha256PublicKeyPins();

    TlsVersion getTlsVersion();

    long getHttpTimeoutMillis();

    List<String> getUsedScopes();

    String getIdentifyeeType();

    String getNothing();

    boolean getIgnoreInitError();
}
