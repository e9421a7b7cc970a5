/*
 * Supplies CreateInitialPinDataManager to Dagger by handing
 * DataModule.provideCreateInitialPinDataManager four values taken from their providers: the cards
 * data manager, the Rx remote API service, the Rx card repository and the lifecycle event bus.
 * create is the public entry point and the constructor only stores references, so no dependency is
 * resolved before the first get(). Each get() reads all four providers again, in that order.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class CreateInitialPinDataManagerFactory implements Factory<CreateInitialPinDataManager> {
    private final DataModule module;
    private final Provider<CardsDataManager> cardsDataManagerProvider;
    private final Provider<RxMatrixRemoteApiService> rxMatrixRemoteApiServiceProvider;
    private final Provider<RxMatrixCardRepository> rxMatrixCardRepositoryProvider;
    private final Provider<MatrixLifeCycleEventBus> matrixLifeCycleEventBusProvider;

    /**
     * Only stores references. No provider is called here, so creating the factory cannot fail
     * because of a dependency.
     */
    private CreateInitialPinDataManagerFactory(DataModule module,
                               Provider<CardsDataManager> cardsDataManagerProvider,
                               Provider<RxMatrixRemoteApiService> rxMatrixRemoteApiServiceProvider,
                               Provider<RxMatrixCardRepository> rxMatrixCardRepositoryProvider,
                               Provider<MatrixLifeCycleEventBus> matrixLifeCycleEventBusProvider) {
        this.module = module;
        this.cardsDataManagerProvider = cardsDataManagerProvider;
        this.rxMatrixRemoteApiServiceProvider = rxMatrixRemoteApiServiceProvider;
        this.rxMatrixCardRepositoryProvider = rxMatrixCardRepositoryProvider;
        this.matrixLifeCycleEventBusProvider = matrixLifeCycleEventBusProvider;
    }

    public static CreateInitialPinDataManagerFactory create(DataModule module,
                                                   Provider<CardsDataManager> cardsDataManagerProvider,
                                                   Provider<RxMatrixRemoteApiService> rxMatrixRemoteApiServiceProvider,
                                                   Provider<RxMatrixCardRepository> rxMatrixCardRepositoryProvider,
                                                   Provider<MatrixLifeCycleEventBus> matrixLifeCycleEventBusProvider) {
        return new CreateInitialPinDataManagerFactory(module, cardsDataManagerProvider, rxMatrixRemoteApiServiceProvider, rxMatrixCardRepositoryProvider, matrixLifeCycleEventBusProvider);
    }

    @Override
    public final CreateInitialPinDataManager get() {
        // If a provider throws, the module is not called at all. If the module returns null,
        // requireNonNull throws a NullPointerException with the message below instead of letting
        // null reach the injection site.
        return Objects.requireNonNull(
                module.provideCreateInitialPinDataManager(
                        cardsDataManagerProvider.get(),
                        rxMatrixRemoteApiServiceProvider.get(),
                        rxMatrixCardRepositoryProvider.get(),
                        matrixLifeCycleEventBusProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
