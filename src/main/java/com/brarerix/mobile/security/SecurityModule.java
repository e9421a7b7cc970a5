package com.brarerix.mobile.security;

import app.core.CalculatorFactory;
import app.core.SessionBuilder;
import app.core.SessionProvider;
import app.core.SrpVerifierCalculator;
import app.core.VersionedConfigProvider;
import app.core.VerifierVisitable;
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

    /** SRP verifier calculator for the group, generator and hash of the session's protocol. */
    @Provides
    public final VerifierVisitable provideSrpCalculator(SessionBuilder sessionBuilder) {
        SessionProvider provider = sessionBuilder.getProvider();
        return SrpVerifierCalculator.create(provider.createDeviceProfile(), provider.getStore());
    }
}
