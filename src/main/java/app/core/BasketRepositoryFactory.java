/*
 * Dagger factory for ConsentService. It depends on a provider of the ConsentChallenge parser. get
 * resolves that provider and hands the parser to BasketModule.provideConsentService, rejecting a
 * null result with a NullPointerException. provideRepository offers the same construction for a
 * parser the caller already has.
 */
package app.core;

import com.brarerix.mobile.module.basketapproval.dagger.BasketModule;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BasketRepositoryFactory implements Factory<ConsentService> {
    private final BasketModule module;
    private final Provider<ChallengeParser<ConsentChallenge>> sourceProvider;

    private BasketRepositoryFactory(BasketModule module, Provider<ChallengeParser<ConsentChallenge>> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final ConsentService get() {
        // The parser provider is called on each get, so repeated calls may see different parser
        // instances unless that provider is scoped.
        ConsentService consentService = this.module.provideConsentService(this.sourceProvider.get());
        Objects.requireNonNull(consentService, "Cannot return null from a non-@Nullable @Provides method");
        return consentService;
    }

    public static BasketRepositoryFactory create(BasketModule module, Provider<ChallengeParser<ConsentChallenge>> sourceProvider) {
        return new BasketRepositoryFactory(module, sourceProvider);
    }

    /**
     * Shares the same non-null rule as get but takes its parser directly, with no provider
     * involved.
     */
    public static ConsentService provideRepository(BasketModule instance, ChallengeParser<ConsentChallenge> source) {
        ConsentService consentService = instance.provideConsentService(source);
        Objects.requireNonNull(consentService, "Cannot return null from a non-@Nullable @Provides method");
        return consentService;
    }
}
