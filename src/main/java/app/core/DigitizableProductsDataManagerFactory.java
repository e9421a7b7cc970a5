/*
 * Supplies DigitizableProductsDataManager to Dagger by passing the Rx remote repository, the card
 * repository and the cards data manager, each read from its provider, to
 * DataModule.provideDigitizableProductsDataManager. create forwards to the private constructor,
 * which only stores references. Each get() re-reads all three providers and turns a null result
 * into a NullPointerException.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class DigitizableProductsDataManagerFactory implements Factory<DigitizableProductsDataManager> {
    private final DataModule module;
    private final Provider<RxRemoteRepository> rxRemoteRepositoryProvider;
    private final Provider<MatrixCardRepository> matrixCardRepositoryProvider;
    private final Provider<CardsDataManager> cardsDataManagerProvider;

    /**
     * No provider is called here, so building the factory does not resolve any dependency.
     */
    private DigitizableProductsDataManagerFactory(DataModule module,
                               Provider<RxRemoteRepository> rxRemoteRepositoryProvider,
                               Provider<MatrixCardRepository> matrixCardRepositoryProvider,
                               Provider<CardsDataManager> cardsDataManagerProvider) {
        this.module = module;
        this.rxRemoteRepositoryProvider = rxRemoteRepositoryProvider;
        this.matrixCardRepositoryProvider = matrixCardRepositoryProvider;
        this.cardsDataManagerProvider = cardsDataManagerProvider;
    }

    public static DigitizableProductsDataManagerFactory create(DataModule module,
                                                   Provider<RxRemoteRepository> rxRemoteRepositoryProvider,
                                                   Provider<MatrixCardRepository> matrixCardRepositoryProvider,
                                            Provider<CardsDataManager> cardsDataManagerProvider) {
        return new DigitizableProductsDataManagerFactory(module, rxRemoteRepositoryProvider, matrixCardRepositoryProvider, cardsDataManagerProvider);
    }

    @Override
    public final DigitizableProductsDataManager get() {
        // Providers are read left to right. If one throws, the module is not called. A null
        // returned by the module throws with the message below.
        return Objects.requireNonNull(
                module.provideDigitizableProductsDataManager(
                        rxRemoteRepositoryProvider.get(),
                        matrixCardRepositoryProvider.get(),
                        cardsDataManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
