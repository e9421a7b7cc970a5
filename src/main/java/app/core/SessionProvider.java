/*
 * Declares the per-version collaborators, settings and version. Every accessor except
 * getSettingsSource is marked @Nonnull, so only that one may return null.
 */
package app.core;

import javax.annotation.Nonnull;

public interface SessionProvider {
    @Nonnull
    SrpVerifierParameters createDeviceProfile();

    @Nonnull
    ProtocolKeys getCache();

    @Nonnull
    SignatureChecker getEncryption();

    @Nonnull
    HmacCalculator getNetwork();

    Encoder getSettingsSource();

    @Nonnull
    Hasher getStore();

    @Nonnull
    SettingsSnapshot getSettings();

    @Nonnull
    ProtocolVersion getVersion();
}
