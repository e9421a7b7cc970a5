/*
 * Dagger factory for a ChallengeSigner of BasketStatus. It needs the module plus providers for
 * ConsentService and ApprovalCallbacks. get resolves both providers and passes their values to
 * BasketModule.provideChallengeSigner, and a null result throws a NullPointerException.
 * provideInteractor performs the same call with values the caller already holds.
 */
package app.core;

import com.brarerix.mobile.module.basketapproval.dagger.BasketModule;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BasketInteractorFactory implements Factory<ChallengeSigner<BasketStatus>> {
    private BasketModule module;
    private Provider<ConsentService> repositoryProvider;
    private Provider<ApprovalCallbacks> callbacksProvider;

    public BasketInteractorFactory() {
    }

    /**
     * The providers are stored, not called, so dependencies are resolved only when get runs.
     */
    public BasketInteractorFactory(BasketModule module, Provider<ConsentService> repositoryProvider, Provider<ApprovalCallbacks> callbacksProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.callbacksProvider = callbacksProvider;
    }

    /**
     * This path bypasses the providers and keeps the same non-null check.
     */
    public static ChallengeSigner<BasketStatus> provideInteractor(BasketModule module, ConsentService consentService, ApprovalCallbacks callbacks) {
        ChallengeSigner<BasketStatus> challengeSigner = module.provideChallengeSigner(consentService, callbacks);
        Objects.requireNonNull(challengeSigner, "Cannot return null from a non-@Nullable @Provides method");
        return challengeSigner;
    }

    @Override
    public final ChallengeSigner<BasketStatus> get() {
        // Both providers are asked for a value on every call, so whether the service and callbacks
        // are shared depends on how those providers are scoped.
        ChallengeSigner<BasketStatus> challengeSigner = this.module.provideChallengeSigner(this.repositoryProvider.get(), this.callbacksProvider.get());
        Objects.requireNonNull(challengeSigner, "Cannot return null from a non-@Nullable @Provides method");
        return challengeSigner;
    }
}
