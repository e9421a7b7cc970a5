/*
 * Dagger factory that builds a MatrixRemoteApiService by calling
 * DataModule.provideMatrixRemoteApiService with fresh values from its two providers. Every get()
 * calls both providers and the module again, with no caching. A null module result is turned into
 * a NullPointerException carrying the message below.
 */
package app.core;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;

public final class PaymentModuleFactoryWithDeps implements Factory<MatrixRemoteApiService> {
    private final DataModule module;
    private final Provider<MatrixCardRepository> localDataSourceProvider;
    private final Provider<MatrixHceAccessor> remoteDataSourceProvider;

    private PaymentModuleFactoryWithDeps(DataModule module2, Provider<MatrixHceAccessor> provider, Provider<MatrixCardRepository> provider2) {
        this.module = module2;
        this.remoteDataSourceProvider = provider;
        this.localDataSourceProvider = provider2;
    }

    @Override // javax.inject.Provider
    public final MatrixRemoteApiService get() {
        // The MatrixHceAccessor from remoteDataSourceProvider goes first and the
        // MatrixCardRepository second, the same order create takes its providers.
        return Objects.requireNonNull(
                this.module.provideMatrixRemoteApiService(this.remoteDataSourceProvider.get(), this.localDataSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PaymentModuleFactoryWithDeps create(DataModule module2, Provider<MatrixHceAccessor> provider, Provider<MatrixCardRepository> provider2) {
        return new PaymentModuleFactoryWithDeps(module2, provider, provider2);
    }
}
