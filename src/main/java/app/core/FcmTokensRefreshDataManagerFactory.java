/*
 * Supplies FcmTokensRefreshDataManager to Dagger by passing the payment repository, the client and
 * analytics, each read from its provider on every get(), to
 * DataModule.provideFcmTokensRefreshDataManager. create wraps the private constructor, which only
 * stores the providers, so nothing is resolved until get() runs.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class FcmTokensRefreshDataManagerFactory implements Factory<FcmTokensRefreshDataManager> {
    private final DataModule module;
    private final Provider<PaymentRepository> paymentRepositoryProvider;
    private final Provider<MatrixClient> matrixClientProvider;
    private final Provider<Analytics> analyticsProvider;

    private FcmTokensRefreshDataManagerFactory(DataModule module,
                               Provider<PaymentRepository> paymentRepositoryProvider,
                               Provider<MatrixClient> matrixClientProvider,
                               Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.matrixClientProvider = matrixClientProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static FcmTokensRefreshDataManagerFactory create(DataModule module,
                                                   Provider<PaymentRepository> paymentRepositoryProvider,
                                                   Provider<MatrixClient> matrixClientProvider,
                                                   Provider<Analytics> analyticsProvider) {
        return new FcmTokensRefreshDataManagerFactory(module, paymentRepositoryProvider, matrixClientProvider, analyticsProvider);
    }

    @Override
    public final FcmTokensRefreshDataManager get() {
        // Providers are read in the order shown; an exception from one skips the rest and the
        // module call. A null result from the module throws a NullPointerException with the
        // message below, so injection sites never see null.
        return Objects.requireNonNull(
                module.provideFcmTokensRefreshDataManager(
                        paymentRepositoryProvider.get(),
                        matrixClientProvider.get(),
                        analyticsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
