/*
 * Bundles the access key, trust-store configuration, access-control preference and toggle mode for
 * one read, stored as given without checks; only trustConfig is public, the rest package-visible.
 */
package app.core;

import org.jmrtd.AccessKeySpec;

public final class ReadRequest {

    public TrustStoreConfig trustConfig;
    AccessKeySpec accessKey;
    ReaderConfig.AuthPreference accessPreference;
    ReaderConfig.ToggleMode authMode;

    public ReadRequest(AccessKeySpec accessKey, TrustStoreConfig trustConfig, ReaderConfig.AuthPreference accessPreference, ReaderConfig.ToggleMode authMode) {
        this.accessKey = accessKey;
        this.trustConfig = trustConfig;
        this.accessPreference = accessPreference;
        this.authMode = authMode;
    }
}
