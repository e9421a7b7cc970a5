/*
 * Dagger factory that builds a MatrixPaymentManager from DataModule, passing in the
 * MatrixCardRepository fetched from its provider. Each get() calls the provider and the module
 * again, with no caching. A null result throws NullPointerException.
 */
package app.core;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;

public final class PaymentModuleSingleDepFactory implements Factory<MatrixPaymentManager> {
    private final DataModule module;
    private final Provider<MatrixCardRepository> localDataSourceProvider;

    private PaymentModuleSingleDepFactory(DataModule module2, Provider<MatrixCardRepository> provider) {
        this.module = module2;
        this.localDataSourceProvider = provider;
    }

    @Override // javax.inject.Provider
    public final MatrixPaymentManager get() {
        return Objects.requireNonNull(this.module.provideMatrixPaymentManager(this.localDataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the module and provider without calling either; the work waits until get().
     */
    public static PaymentModuleSingleDepFactory create(DataModule module2, Provider<MatrixCardRepository> provider) {
        return new PaymentModuleSingleDepFactory(module2, provider);
    }
}
