/*
 * Supplies DeleteCardDataManager to Dagger by passing DataModule.provideDeleteCardDataManager four
 * values: the Rx remote repository, the Rx card repository, the cards data manager and the
 * lifecycle event bus, each read from its provider on every get(). create wraps the private
 * constructor, which stores the providers without resolving them. A null result from the module
 * becomes a NullPointerException.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class DeleteCardDataManagerFactory implements Factory<DeleteCardDataManager> {
    private final DataModule module;
    private final Provider<RxRemoteRepository> rxRemoteRepositoryProvider;
    private final Provider<RxMatrixCardRepository> rxMatrixCardRepositoryProvider;
    private final Provider<CardsDataManager> cardsDataManagerProvider;
    private final Provider<MatrixLifeCycleEventBus> matrixLifeCycleEventBusProvider;

    /**
     * Storing providers rather than values defers every dependency until get(), so this factory
     * can be built before any of them exist.
     */
    private DeleteCardDataManagerFactory(DataModule module,
                               Provider<RxRemoteRepository> rxRemoteRepositoryProvider,
                               Provider<RxMatrixCardRepository> rxMatrixCardRepositoryProvider,
                               Provider<CardsDataManager> cardsDataManagerProvider,
                               Provider<MatrixLifeCycleEventBus> matrixLifeCycleEventBusProvider) {
        this.module = module;
        this.rxRemoteRepositoryProvider = rxRemoteRepositoryProvider;
        this.rxMatrixCardRepositoryProvider = rxMatrixCardRepositoryProvider;
        this.cardsDataManagerProvider = cardsDataManagerProvider;
        this.matrixLifeCycleEventBusProvider = matrixLifeCycleEventBusProvider;
    }

    public static DeleteCardDataManagerFactory create(DataModule module,
                                                   Provider<RxRemoteRepository> rxRemoteRepositoryProvider,
                                                   Provider<RxMatrixCardRepository> rxMatrixCardRepositoryProvider,
                                                   Provider<CardsDataManager> cardsDataManagerProvider,
                                                   Provider<MatrixLifeCycleEventBus> matrixLifeCycleEventBusProvider) {
        return new DeleteCardDataManagerFactory(module, rxRemoteRepositoryProvider, rxMatrixCardRepositoryProvider, cardsDataManagerProvider, matrixLifeCycleEventBusProvider);
    }

    @Override
    public final DeleteCardDataManager get() {
        // Providers are read left to right in the order shown. An exception from one skips the
        // rest and the module call, and a null from the module throws with the message below.
        return Objects.requireNonNull(
                module.provideDeleteCardDataManager(
                        rxRemoteRepositoryProvider.get(),
                        rxMatrixCardRepositoryProvider.get(),
                        cardsDataManagerProvider.get(),
                        matrixLifeCycleEventBusProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
