/*
 * Supplies MatrixClient to Dagger by passing five values to DataModule.provideMatrixClient: the
 * HCE accessor, the clock helper, the configuration, the WalletManager and the key store manager.
 * create forwards to the private constructor, which only stores providers, so none of these is
 * resolved until get() runs. Every get() reads all five again, and a null result from the module
 * raises a NullPointerException.
 */
package app.core;

import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.WalletManager;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class MatrixClientFactory implements Factory<MatrixClient> {
    private final DataModule module;
    private final Provider<MatrixHceAccessor> matrixHceAccessorProvider;
    private final Provider<ClockHelper> clockHelperProvider;
    private final Provider<MobilePaymentsConfiguration> mobilePaymentsConfigurationProvider;
    private final Provider<WalletManager> walletManagerProvider;
    private final Provider<KeyStoreManager> keyStoreManagerProvider;

    /**
     * Stores the providers without calling them, so building this factory does not resolve the
     * WalletManager or any other dependency.
     */
    private MatrixClientFactory(DataModule module,
                               Provider<MatrixHceAccessor> matrixHceAccessorProvider,
                               Provider<ClockHelper> clockHelperProvider,
                               Provider<MobilePaymentsConfiguration> mobilePaymentsConfigurationProvider,
                               Provider<WalletManager> walletManagerProvider,
                               Provider<KeyStoreManager> keyStoreManagerProvider) {
        this.module = module;
        this.matrixHceAccessorProvider = matrixHceAccessorProvider;
        this.clockHelperProvider = clockHelperProvider;
        this.mobilePaymentsConfigurationProvider = mobilePaymentsConfigurationProvider;
        this.walletManagerProvider = walletManagerProvider;
        this.keyStoreManagerProvider = keyStoreManagerProvider;
    }

    public static MatrixClientFactory create(DataModule module,
                                                   Provider<MatrixHceAccessor> matrixHceAccessorProvider,
                                                   Provider<ClockHelper> clockHelperProvider,
                                                   Provider<MobilePaymentsConfiguration> mobilePaymentsConfigurationProvider,
                                                   Provider<WalletManager> walletManagerProvider,
                                                   Provider<KeyStoreManager> keyStoreManagerProvider) {
        return new MatrixClientFactory(module, matrixHceAccessorProvider, clockHelperProvider, mobilePaymentsConfigurationProvider, walletManagerProvider, keyStoreManagerProvider);
    }

    @Override
    public final MatrixClient get() {
        // Arguments are evaluated left to right, from the accessor provider to the key store
        // manager provider. If one throws, the later ones and the module call are skipped. A null
        // from the module makes requireNonNull throw with the message below.
        return Objects
            .requireNonNull(
                module.provideMatrixClient(
                        matrixHceAccessorProvider.get(),
                        clockHelperProvider.get(),
                        mobilePaymentsConfigurationProvider.get(),
                        walletManagerProvider.get(),
                        keyStoreManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
