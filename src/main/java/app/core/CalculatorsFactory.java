/*
 * Dagger factory that gets a CalculatorFactory from SecurityModule by passing it a
 * VersionedConfigProvider. get() resolves that config through its injected Provider on each call,
 * while the static method takes an already resolved config; both reject a null module result.
 */
package app.core;

import com.brarerix.mobile.security.SecurityModule;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CalculatorsFactory implements Factory<CalculatorFactory> {
    private SecurityModule securityModule;
    private Provider<VersionedConfigProvider> provider;

    public CalculatorsFactory(SecurityModule securityModule, Provider<VersionedConfigProvider> provider) {
        this.securityModule = securityModule;
        this.provider = provider;
    }

    /**
     * Static entry point for callers that already hold the config; a null from the module raises
     * NullPointerException with the given message.
     */
    public static CalculatorFactory provideCalculators(
            SecurityModule securityModule,
            VersionedConfigProvider versionedConfigProvider) {
        CalculatorFactory calculators1 = securityModule.provideCalculatorFactory(versionedConfigProvider);
        Objects.requireNonNull(calculators1,
                "Cannot return null from a non-@Nullable @Provides method");
        return calculators1;
    }

    @Override
    public final CalculatorFactory get() {
        // The config provider is queried anew on every get(), and nothing is cached in this class,
        // so each call asks the module again.
        CalculatorFactory calculators = this.securityModule.provideCalculatorFactory(this.provider.get());
        Objects.requireNonNull(calculators,
                "Cannot return null from a non-@Nullable @Provides method");
        return calculators;
    }
}
