package app.core;

/** Sets the first PIN of a new mobile card (DataModule.provideCreateInitialPinDataManager). */
public final class CreateInitialPinDataManager {
    public final CardsDataManager cardsDataManager;
    public final RxMatrixRemoteApiService rxMatrixRemoteApiService;
    public final RxMatrixCardRepository rxMatrixCardRepository;
    public final MatrixLifeCycleEventBus eventBus;

    public CreateInitialPinDataManager(CardsDataManager cardsDataManager, RxMatrixRemoteApiService rxMatrixRemoteApiService, RxMatrixCardRepository rxMatrixCardRepository, MatrixLifeCycleEventBus eventBus) {
        this.cardsDataManager = cardsDataManager;
        this.rxMatrixRemoteApiService = rxMatrixRemoteApiService;
        this.rxMatrixCardRepository = rxMatrixCardRepository;
        this.eventBus = eventBus;
    }
}
