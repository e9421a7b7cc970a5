/*
 * Supplies LifeCycleDataManager to Dagger by passing four values to
 * DataModule.provideLifeCycleDataManager: the event bus, the Rx remote API service, the Rx card
 * repository and the cards data manager. create forwards to the private constructor, which stores
 * the providers without resolving them. Each get() reads all four again in that order and turns a
 * null result into a NullPointerException.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class LifeCycleDataManagerFactory implements Factory<LifeCycleDataManager> {
    private final DataModule module;
    private final Provider<RxMatrixRemoteApiService> rxMatrixRemoteApiServiceProvider;
    private final Provider<RxMatrixCardRepository> rxMatrixCardRepositoryProvider;
    private final Provider<CardsDataManager> cardsDataManagerProvider;
    private final Provider<MatrixLifeCycleEventBus> matrixLifeCycleEventBusProvider;

    /**
     * The event bus comes first here although its field is declared last. create and get use this
     * constructor order, and the distinct provider types make a misplaced argument a compile
     * error.
     */
    private LifeCycleDataManagerFactory(DataModule module,
                               Provider<MatrixLifeCycleEventBus> matrixLifeCycleEventBusProvider,
                               Provider<RxMatrixRemoteApiService> rxMatrixRemoteApiServiceProvider,
                               Provider<RxMatrixCardRepository> rxMatrixCardRepositoryProvider,
                               Provider<CardsDataManager> cardsDataManagerProvider) {
        this.module = module;
        this.matrixLifeCycleEventBusProvider = matrixLifeCycleEventBusProvider;
        this.rxMatrixRemoteApiServiceProvider = rxMatrixRemoteApiServiceProvider;
        this.rxMatrixCardRepositoryProvider = rxMatrixCardRepositoryProvider;
        this.cardsDataManagerProvider = cardsDataManagerProvider;
    }

    public static LifeCycleDataManagerFactory create(DataModule module,
                                                   Provider<MatrixLifeCycleEventBus> matrixLifeCycleEventBusProvider,
                                                   Provider<RxMatrixRemoteApiService> rxMatrixRemoteApiServiceProvider,
                                                   Provider<RxMatrixCardRepository> rxMatrixCardRepositoryProvider,
                                                   Provider<CardsDataManager> cardsDataManagerProvider) {
        return new LifeCycleDataManagerFactory(module, matrixLifeCycleEventBusProvider, rxMatrixRemoteApiServiceProvider, rxMatrixCardRepositoryProvider, cardsDataManagerProvider);
    }

    @Override
    public final LifeCycleDataManager get() {
        // The event bus provider is asked first and the cards data manager provider last. If any
        // throws, the module is not called. A null from the module throws with the message below.
        return Objects.requireNonNull(
                module.provideLifeCycleDataManager(
                        matrixLifeCycleEventBusProvider.get(),
                        rxMatrixRemoteApiServiceProvider.get(),
                        rxMatrixCardRepositoryProvider.get(),
                        cardsDataManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
