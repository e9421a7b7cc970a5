package app.core;

/** The transaction details data manager (DataModule.provideTransactionDetailsService). */
public final class TransactionDetailsDataManager {
    public final RxMatrixRemoteApiService rxMatrixRemoteApiService;
    public final DeviceManager paymentDataManager;
    public final CardsDataManager cardsDataManager;
    public final RxMatrixCardRepository rxMatrixCardRepository;
    public final CardOperations transactionAnalytics;

    public TransactionDetailsDataManager(RxMatrixRemoteApiService rxMatrixRemoteApiService, DeviceManager paymentDataManager, CardsDataManager cardsDataManager, RxMatrixCardRepository rxMatrixCardRepository, CardOperations transactionAnalytics) {
        this.rxMatrixRemoteApiService = rxMatrixRemoteApiService;
        this.paymentDataManager = paymentDataManager;
        this.cardsDataManager = cardsDataManager;
        this.rxMatrixCardRepository = rxMatrixCardRepository;
        this.transactionAnalytics = transactionAnalytics;
    }
}
