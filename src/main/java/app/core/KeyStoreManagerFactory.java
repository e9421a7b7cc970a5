/*
 * Supplies KeyStoreManager to Dagger by calling DataModule.provideLostAndStolenLimitsMigrator with
 * the card repository and the configuration, each taken from its provider. create wraps the
 * private constructor, which only stores the references.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class KeyStoreManagerFactory implements Factory<KeyStoreManager> {
    private final DataModule module;
    private final Provider<MatrixCardRepository> matrixCardRepositoryProvider;
    private final Provider<MobilePaymentsConfiguration> mobilePaymentsConfigurationProvider;

    private KeyStoreManagerFactory(DataModule module,
                               Provider<MatrixCardRepository> matrixCardRepositoryProvider,
                               Provider<MobilePaymentsConfiguration> mobilePaymentsConfigurationProvider) {
        this.module = module;
        this.matrixCardRepositoryProvider = matrixCardRepositoryProvider;
        this.mobilePaymentsConfigurationProvider = mobilePaymentsConfigurationProvider;
    }

    public static KeyStoreManagerFactory create(DataModule module,
                                                   Provider<MatrixCardRepository> matrixCardRepositoryProvider,
                                                   Provider<MobilePaymentsConfiguration> mobilePaymentsConfigurationProvider) {
        return new KeyStoreManagerFactory(module, matrixCardRepositoryProvider, mobilePaymentsConfigurationProvider);
    }

    @Override
    public final KeyStoreManager get() {
        // Both providers are read on every call, the repository first. An exception from either
        // stops the module call, and a null result throws a NullPointerException with the message
        // below.
        return Objects
            .requireNonNull(
                module.provideLostAndStolenLimitsMigrator(
                    matrixCardRepositoryProvider.get(),
                    mobilePaymentsConfigurationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
