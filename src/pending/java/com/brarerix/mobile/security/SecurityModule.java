package com.brarerix.mobile.security;

import app.core.CalculatorFactory;
import app.core.SessionBuilder;
import app.core.VersionedConfigProvider;
import dagger.Module;
import dagger.Provides;

/**
 * Dagger module of the application component for the PIN and session cryptography. The versioned
 * config provider is itself a SessionBuilder that follows the protocol version in force, so the
 * session builder and the calculators it creates always match the current version.
 */
@Module
public final class SecurityModule {
    @Provides
    public final SessionBuilder provideSessionBuilder(VersionedConfigProvider versionedConfigProvider) {
        return versionedConfigProvider;
    }

    @Provides
    public final CalculatorFactory provideCalculatorFactory(VersionedConfigProvider versionedConfigProvider) {
        return versionedConfigProvider.createStore();
    }
}
