/*
 * Supplies FcmTokensRetrievalDataManager to Dagger by calling
 * DataModule.provideFcmTokensRetrievalDataManager with four values: the configuration, the Rx
 * remote repository, the Rx client and the plain client. create forwards to the private
 * constructor, which stores the providers without calling them. Every get() reads them again and
 * rejects a null result with a NullPointerException.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class FcmTokensRetrievalDataManagerFactory implements Factory<FcmTokensRetrievalDataManager> {
    private final DataModule module;
    private final Provider<MobilePaymentsConfiguration> mobilePaymentsConfigurationProvider;
    private final Provider<RxRemoteRepository> rxRemoteRepositoryProvider;
    private final Provider<RxMatrixClient> rxMatrixClientProvider;
    private final Provider<MatrixClient> matrixClientProvider;

    /**
     * RxMatrixClient and MatrixClient are separate types, so their providers cannot be swapped
     * without a compile error even though both are passed side by side.
     */
    private FcmTokensRetrievalDataManagerFactory(DataModule module,
                               Provider<MobilePaymentsConfiguration> mobilePaymentsConfigurationProvider,
                               Provider<RxRemoteRepository> rxRemoteRepositoryProvider,
                               Provider<RxMatrixClient> rxMatrixClientProvider,
                               Provider<MatrixClient> matrixClientProvider) {
        this.module = module;
        this.mobilePaymentsConfigurationProvider = mobilePaymentsConfigurationProvider;
        this.rxRemoteRepositoryProvider = rxRemoteRepositoryProvider;
        this.rxMatrixClientProvider = rxMatrixClientProvider;
        this.matrixClientProvider = matrixClientProvider;
    }

    public static FcmTokensRetrievalDataManagerFactory create(DataModule module,
                                                   Provider<MobilePaymentsConfiguration> mobilePaymentsConfigurationProvider,
                                                   Provider<RxRemoteRepository> rxRemoteRepositoryProvider,
                                                   Provider<RxMatrixClient> rxMatrixClientProvider,
                                                   Provider<MatrixClient> matrixClientProvider) {
        return new FcmTokensRetrievalDataManagerFactory(module, mobilePaymentsConfigurationProvider, rxRemoteRepositoryProvider, rxMatrixClientProvider, matrixClientProvider);
    }

    @Override
    public final FcmTokensRetrievalDataManager get() {
        // Arguments are evaluated left to right, from the configuration provider to the plain
        // client provider. If one throws, the module is never called. A null from the module makes
        // requireNonNull throw with the message below.
        return Objects.requireNonNull(
                module.provideFcmTokensRetrievalDataManager(
                        mobilePaymentsConfigurationProvider.get(),
                        rxRemoteRepositoryProvider.get(),
                        rxMatrixClientProvider.get(),
                        matrixClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
