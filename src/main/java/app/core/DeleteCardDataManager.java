package app.core;

/** Deletes a mobile card (DataModule.provideDeleteCardDataManager) at the bank and in the wallet. */
public final class DeleteCardDataManager {
    public final RxRemoteRepository rxRemoteApiService;
    public final RxMatrixCardRepository rxMatrixCardRepository;
    public final CardsDataManager cardsDataManager;
    public final MatrixLifeCycleEventBus matrixLifeCycleEventBus;

    public DeleteCardDataManager(RxRemoteRepository rxRemoteApiService, RxMatrixCardRepository rxMatrixCardRepository, CardsDataManager cardsDataManager, MatrixLifeCycleEventBus matrixLifeCycleEventBus) {
        this.rxRemoteApiService = rxRemoteApiService;
        this.rxMatrixCardRepository = rxMatrixCardRepository;
        this.cardsDataManager = cardsDataManager;
        this.matrixLifeCycleEventBus = matrixLifeCycleEventBus;
    }
}
