/*
 * Factory that builds a new BasketConsentService on each get() call, taking a ConsentService and
 * an AuthenticationMethodsProvider from its providers at that moment.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BasketConsentServiceFactory implements Factory<BasketConsentService> {

    private final Provider<ConsentService> consentService;
    private final Provider<AuthenticationMethodsProvider> authenticationMethodsProvider;

    private BasketConsentServiceFactory(
            Provider<ConsentService> consentService,
            Provider<AuthenticationMethodsProvider> authenticationMethodsProvider) {

        this.consentService = consentService;
        this.authenticationMethodsProvider = authenticationMethodsProvider;
    }

    @Override
    public final BasketConsentService get() {
        // Providers are resolved on each call, not at construction, so every instance gets what
        // the providers return then; the service constructor throws NullPointerException if either
        // value is null.
        return new BasketConsentService(consentService.get(), authenticationMethodsProvider.get());
    }

    /**
     * The only way to get an instance, since the constructor is private.
     */
    public static BasketConsentServiceFactory create(
            Provider<ConsentService> consentService,
            Provider<AuthenticationMethodsProvider> authenticationMethodsProvider) {

        return new BasketConsentServiceFactory(consentService, authenticationMethodsProvider);
    }
}
