/*
 * Supplies CardsDataManager to Dagger by calling DataModule.provideCardsDataManager with the
 * current values of four providers: the Rx remote repository, the Rx card repository, the card
 * repository and the client. create wraps the private constructor, which only stores references.
 * Each get() reads all four providers again, in that order, and rejects a null result with a
 * NullPointerException.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class CardsDataManagerFactory implements Factory<CardsDataManager> {
    private final DataModule module;
    private final Provider<RxRemoteRepository> rxRemoteRepositoryProvider;
    private final Provider<RxMatrixCardRepository> rxMatrixCardRepositoryProvider;
    private final Provider<MatrixCardRepository> matrixCardRepositoryProvider;
    private final Provider<MatrixClient> matrixClientProvider;

    /**
     * Stores references only; no provider is called here, so building the factory resolves no
     * dependency.
     */
    private CardsDataManagerFactory(DataModule module,
                               Provider<RxRemoteRepository> rxRemoteRepositoryProvider,
                               Provider<RxMatrixCardRepository> rxMatrixCardRepositoryProvider,
                               Provider<MatrixCardRepository> matrixCardRepositoryProvider,
                               Provider<MatrixClient> matrixClientProvider) {
        this.module = module;
        this.rxRemoteRepositoryProvider = rxRemoteRepositoryProvider;
        this.rxMatrixCardRepositoryProvider = rxMatrixCardRepositoryProvider;
        this.matrixCardRepositoryProvider = matrixCardRepositoryProvider;
        this.matrixClientProvider = matrixClientProvider;
    }

    public static CardsDataManagerFactory create(DataModule module,
                                                   Provider<RxRemoteRepository> rxRemoteRepositoryProvider,
                                                   Provider<RxMatrixCardRepository> rxMatrixCardRepositoryProvider,
                                                   Provider<MatrixCardRepository> matrixCardRepositoryProvider,
                                                   Provider<MatrixClient> matrixClientProvider) {
        return new CardsDataManagerFactory(module, rxRemoteRepositoryProvider, rxMatrixCardRepositoryProvider, matrixCardRepositoryProvider, matrixClientProvider);
    }

    @Override
    public final CardsDataManager get() {
        // The Rx and plain card repository providers have different types, so mixing them up here
        // fails to compile rather than silently swapping them. If any provider throws, the module
        // is never called.
        return Objects.requireNonNull(
                module.provideCardsDataManager(
                        rxRemoteRepositoryProvider.get(),
                        rxMatrixCardRepositoryProvider.get(),
                        matrixCardRepositoryProvider.get(),
                        matrixClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
