/*
 * Supplies MatrixCardRepository to Dagger by calling DataModule.provideMatrixCardRepository with
 * the HCE accessor and the configuration, both read from their providers on every get(). create
 * wraps the private constructor, which only stores the references.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class MatrixCardRepositoryFactory implements Factory<MatrixCardRepository> {
    private final DataModule module;
    private final Provider<MatrixHceAccessor> matrixHceAccessorProvider;
    private final Provider<MobilePaymentsConfiguration> mobilePaymentsConfigurationProvider;

    private MatrixCardRepositoryFactory(DataModule module,
                               Provider<MatrixHceAccessor> matrixHceAccessorProvider,
                               Provider<MobilePaymentsConfiguration> mobilePaymentsConfigurationProvider) {
        this.module = module;
        this.matrixHceAccessorProvider = matrixHceAccessorProvider;
        this.mobilePaymentsConfigurationProvider = mobilePaymentsConfigurationProvider;
    }

    public static MatrixCardRepositoryFactory create(DataModule module,
                                                   Provider<MatrixHceAccessor> matrixHceAccessorProvider,
                                                   Provider<MobilePaymentsConfiguration> mobilePaymentsConfigurationProvider) {
        return new MatrixCardRepositoryFactory(module, matrixHceAccessorProvider, mobilePaymentsConfigurationProvider);
    }

    @Override
    public final MatrixCardRepository get() {
        // The accessor provider is read before the configuration provider. An exception from
        // either skips the module call, and a null result throws a NullPointerException with the
        // message below.
        return Objects
            .requireNonNull(
                module.provideMatrixCardRepository(
                    matrixHceAccessorProvider.get(),
                    mobilePaymentsConfigurationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
