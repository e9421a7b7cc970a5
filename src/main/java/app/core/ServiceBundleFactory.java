/*
 * Supplies ServiceBundle to Dagger by calling
 * DataModule.provideMobilePaymentsNotificationEntryPoints with the token refresh data manager, the
 * Rx client and the configuration, each read from its provider. create wraps the private
 * constructor, which only stores references, so nothing is resolved before get(). Each get()
 * re-reads all three providers.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class ServiceBundleFactory implements Factory<ServiceBundle> {
    private final DataModule module;
    private final Provider<FcmTokensRefreshDataManager> fcmTokensRefreshDataManagerProvider;
    private final Provider<RxMatrixClient> rxMatrixClientProvider;
    private final Provider<MobilePaymentsConfiguration> mobilePaymentsConfigurationProvider;

    private ServiceBundleFactory(DataModule module,
                               Provider<FcmTokensRefreshDataManager> fcmTokensRefreshDataManagerProvider,
                               Provider<RxMatrixClient> rxMatrixClientProvider,
                               Provider<MobilePaymentsConfiguration> mobilePaymentsConfigurationProvider) {
        this.module = module;
        this.fcmTokensRefreshDataManagerProvider = fcmTokensRefreshDataManagerProvider;
        this.rxMatrixClientProvider = rxMatrixClientProvider;
        this.mobilePaymentsConfigurationProvider = mobilePaymentsConfigurationProvider;
    }

    public static ServiceBundleFactory create(DataModule module,
                                                   Provider<FcmTokensRefreshDataManager> fcmTokensRefreshDataManagerProvider,
                                                   Provider<RxMatrixClient> rxMatrixClientProvider,
                                                   Provider<MobilePaymentsConfiguration> mobilePaymentsConfigurationProvider) {
        return new ServiceBundleFactory(module, fcmTokensRefreshDataManagerProvider, rxMatrixClientProvider, mobilePaymentsConfigurationProvider);
    }

    @Override
    public final ServiceBundle get() {
        // Providers are read left to right, starting with the token refresh data manager. An
        // exception from one skips the rest and the module call. A null result from the module
        // throws a NullPointerException with the message below.
        return Objects
            .requireNonNull(
                module.provideMobilePaymentsNotificationEntryPoints(
                    fcmTokensRefreshDataManagerProvider.get(),
                    rxMatrixClientProvider.get(),
                    mobilePaymentsConfigurationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
