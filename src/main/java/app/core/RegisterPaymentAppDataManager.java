package app.core;

/** Registers the payment app with the bank (DataModule.provideRegisterPaymentAppDataManager). */
public final class RegisterPaymentAppDataManager {
    public final CardsDataManager cardsDataManager;
    public final MatrixClient matrixClient;
    public final RxRemoteRepository rxRemoteApiService;

    public RegisterPaymentAppDataManager(CardsDataManager cardsDataManager, MatrixClient matrixClient, RxRemoteRepository rxRemoteApiService) {
        this.cardsDataManager = cardsDataManager;
        this.matrixClient = matrixClient;
        this.rxRemoteApiService = rxRemoteApiService;
    }
}
