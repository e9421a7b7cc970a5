/*
 * Dagger factory for PaymentRequestStore, which HomeModule.providePaymentStore builds from a
 * PreferenceStore. Its constructor is public, and its static method returns a store rather than a
 * factory.
 */
package app.core;

import com.brarerix.mobile.home.di.HomeModule;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class PaymentRequestStoreFactory implements Factory<PaymentRequestStore> {
    private HomeModule module;
    private Provider<PreferenceStore> preferenceStoreProvider;

    public PaymentRequestStoreFactory(HomeModule module, Provider<PreferenceStore> preferenceStoreProvider) {
        this.module = module;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    /**
     * Static shortcut for callers that already hold a PreferenceStore: no provider is read, and
     * the module result gets the same null check as in get.
     */
    public static PaymentRequestStore providePaymentRequestStore(HomeModule homeModule, PreferenceStore preferenceStore) {
        PaymentRequestStore paymentRequestStore = homeModule.providePaymentStore(preferenceStore);
        Objects.requireNonNull(paymentRequestStore, "Cannot return null from a non-@Nullable @Provides method");
        return paymentRequestStore;
    }

    @Override
    public final PaymentRequestStore get() {
        // The PreferenceStore is fetched from its provider on every get, so no store instance is
        // kept by this factory.
        PaymentRequestStore paymentRequestStore = this.module.providePaymentStore(this.preferenceStoreProvider.get());
        Objects.requireNonNull(paymentRequestStore, "Cannot return null from a non-@Nullable @Provides method");
        return paymentRequestStore;
    }
}
