package app.core;

/** Resets the PIN of a mobile card (DataModule.provideResetPinDataManager). */
public final class ResetPinDataManager {
    public final RxRemoteRepository rxRemoteApiService;
    public final RxMatrixRemoteApiService rxMatrixRemoteApiService;
    public final RxMatrixCardRepository rxMatrixCardRepository;
    public final MatrixLifeCycleEventBus eventBus;
    public final CardsDataManager cardsDataManager;
    public final BiometricsDataManager biometricsDataManager;

    public ResetPinDataManager(RxRemoteRepository rxRemoteApiService, RxMatrixRemoteApiService rxMatrixRemoteApiService, RxMatrixCardRepository rxMatrixCardRepository, MatrixLifeCycleEventBus eventBus, CardsDataManager cardsDataManager, BiometricsDataManager biometricsDataManager) {
        this.rxRemoteApiService = rxRemoteApiService;
        this.rxMatrixRemoteApiService = rxMatrixRemoteApiService;
        this.rxMatrixCardRepository = rxMatrixCardRepository;
        this.eventBus = eventBus;
        this.cardsDataManager = cardsDataManager;
        this.biometricsDataManager = biometricsDataManager;
    }
}
