package app.core;

/** The card lifecycle data manager (DataModule.provideLifeCycleDataManager): the lifecycle event bus, the wallet's remote API and card repositories and the cards data manager it works on. */
public final class LifeCycleDataManager {
    public final MatrixLifeCycleEventBus eventBus;
    public final RxMatrixRemoteApiService rxMatrixRemoteApiService;
    public final RxMatrixCardRepository rxMatrixCardRepository;
    public final CardsDataManager cardsDataManager;

    public LifeCycleDataManager(MatrixLifeCycleEventBus eventBus, RxMatrixRemoteApiService rxMatrixRemoteApiService, RxMatrixCardRepository rxMatrixCardRepository, CardsDataManager cardsDataManager) {
        this.eventBus = eventBus;
        this.rxMatrixRemoteApiService = rxMatrixRemoteApiService;
        this.rxMatrixCardRepository = rxMatrixCardRepository;
        this.cardsDataManager = cardsDataManager;
    }
}
