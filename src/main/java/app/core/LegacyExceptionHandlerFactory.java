/*
 * Dagger factory that builds a new LegacyExceptionHandler on every get(), each from the
 * BasketConfirmationStore that the wrapped provider returns at that moment.
 */
package app.core;

import com.brarerix.mobile.module.basketapproval.navigation.LegacyExceptionHandler;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LegacyExceptionHandlerFactory implements Factory<LegacyExceptionHandler> {
    private final Provider<BasketConfirmationStore> provider;

    /**
     * Private, so instances come only from create, which just stores the provider.
     */
    private LegacyExceptionHandlerFactory(Provider<BasketConfirmationStore> provider) {
        this.provider = provider;
    }

    public static LegacyExceptionHandlerFactory create(Provider<BasketConfirmationStore> provider) {
        return new LegacyExceptionHandlerFactory(provider);
    }

    @Override
    public final LegacyExceptionHandler get() {
        // The provider is asked on every call, so whether handlers share a store depends on that
        // provider, not on this factory.
        return new LegacyExceptionHandler(this.provider.get());
    }
}
