/*
 * Supplies DigitizableProductsCache to Dagger by calling
 * DataModule.provideDigitizeProductDataManager with seven values: two remote sources, the plain
 * and Rx clients' counterparts among repositories, the configuration and the locale utilities. The
 * private constructor only stores the providers, and create is the public way to build it. Every
 * get() reads all seven providers again in declaration order, so whether the cache's collaborators
 * are shared depends on how those providers are bound. A null result from the module is rejected
 * with a NullPointerException.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

/**
 * Holds both MatrixCardRepository and RxMatrixCardRepository providers as well as
 * RxRemoteRepository and RxMatrixRemoteApiService providers. Each is a distinct type, so none can
 * be passed in another's slot.
 */
public final class DigitizableProductsCacheFactory implements Factory<DigitizableProductsCache> {
    private final DataModule module;
    private final Provider<RxRemoteRepository> rxRemoteRepositoryProvider;
    private final Provider<RxMatrixRemoteApiService> rxMatrixRemoteApiServiceProvider;
    private final Provider<MatrixClient> matrixClientProvider;
    private final Provider<MatrixCardRepository> matrixCardRepositoryProvider;
    private final Provider<RxMatrixCardRepository> rxMatrixCardRepositoryProvider;
    private final Provider<MobilePaymentsConfiguration> mobilePaymentsConfigurationProvider;
    private final Provider<LocaleUtils> localeUtilsProvider;

    /**
     * References only; no provider is invoked, so constructing the factory resolves nothing.
     */
    private DigitizableProductsCacheFactory(DataModule module,
                               Provider<RxRemoteRepository> rxRemoteRepositoryProvider,
                               Provider<RxMatrixRemoteApiService> rxMatrixRemoteApiServiceProvider,
                               Provider<MatrixClient> matrixClientProvider,
                               Provider<MatrixCardRepository> matrixCardRepositoryProvider,
                               Provider<RxMatrixCardRepository> rxMatrixCardRepositoryProvider,
                               Provider<MobilePaymentsConfiguration> mobilePaymentsConfigurationProvider,
                               Provider<LocaleUtils> localeUtilsProvider) {
        this.module = module;
        this.rxRemoteRepositoryProvider = rxRemoteRepositoryProvider;
        this.rxMatrixRemoteApiServiceProvider = rxMatrixRemoteApiServiceProvider;
        this.matrixClientProvider = matrixClientProvider;
        this.matrixCardRepositoryProvider = matrixCardRepositoryProvider;
        this.rxMatrixCardRepositoryProvider = rxMatrixCardRepositoryProvider;
        this.mobilePaymentsConfigurationProvider = mobilePaymentsConfigurationProvider;
        this.localeUtilsProvider = localeUtilsProvider;
    }

    /**
     * The parameter order here matches the constructor and the module call, from the remote
     * repository first to the locale utilities last.
     */
    public static DigitizableProductsCacheFactory create(DataModule module,
                                                   Provider<RxRemoteRepository> rxRemoteRepositoryProvider,
                                                   Provider<RxMatrixRemoteApiService> rxMatrixRemoteApiServiceProvider,
                                                   Provider<MatrixClient> matrixClientProvider,
                                                   Provider<MatrixCardRepository> matrixCardRepositoryProvider,
                                                   Provider<RxMatrixCardRepository> rxMatrixCardRepositoryProvider,
                                                   Provider<MobilePaymentsConfiguration> mobilePaymentsConfigurationProvider,
                                                   Provider<LocaleUtils> localeUtilsProvider) {
        return new DigitizableProductsCacheFactory(module, rxRemoteRepositoryProvider, rxMatrixRemoteApiServiceProvider, matrixClientProvider, matrixCardRepositoryProvider, rxMatrixCardRepositoryProvider, mobilePaymentsConfigurationProvider, localeUtilsProvider);
    }

    @Override
    public final DigitizableProductsCache get() {
        // Arguments are evaluated left to right, so the remote repository provider is asked first
        // and the locale utilities provider last. If any of them throws, the rest and the module
        // call are skipped. A null from the module makes requireNonNull throw with the message
        // below.
        return Objects.requireNonNull(
                module.provideDigitizeProductDataManager(
                        rxRemoteRepositoryProvider.get(),
                        rxMatrixRemoteApiServiceProvider.get(),
                        matrixClientProvider.get(),
                        matrixCardRepositoryProvider.get(),
                        rxMatrixCardRepositoryProvider.get(),
                        mobilePaymentsConfigurationProvider.get(),
                        localeUtilsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
