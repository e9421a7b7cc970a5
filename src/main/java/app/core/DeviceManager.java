package app.core;

/** The payment data manager (DataModule.providePaymentDataManager): the cards, the wallet's card repository and the transaction context of a payment. */
public final class DeviceManager {
    public final CardsDataManager cardsDataManager;
    public final MatrixCardRepository matrixCardRepository;
    public final CardSessionManager transactionContext;

    public DeviceManager(CardsDataManager cardsDataManager, MatrixCardRepository matrixCardRepository, CardSessionManager transactionContext) {
        this.cardsDataManager = cardsDataManager;
        this.matrixCardRepository = matrixCardRepository;
        this.transactionContext = transactionContext;
    }
}
