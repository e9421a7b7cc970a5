package app.core;

/** Registers the wallet with MDES (DataModule.provideRegisterToMdesDataManager): the wallet's remote API, the wallet client, the push tokens it registers with and the error reporting. */
public final class PaymentRepository {
    public final RxMatrixRemoteApiService rxMatrixRemoteApiService;
    public final RxMatrixClient rxMatrixClient;
    public final FcmTokensRetrievalDataManager fcmTokensRetrievalDataManager;
    public final ErrorReporting2 errorReporting;

    public PaymentRepository(RxMatrixRemoteApiService rxMatrixRemoteApiService, RxMatrixClient rxMatrixClient, FcmTokensRetrievalDataManager fcmTokensRetrievalDataManager, ErrorReporting2 errorReporting) {
        this.rxMatrixRemoteApiService = rxMatrixRemoteApiService;
        this.rxMatrixClient = rxMatrixClient;
        this.fcmTokensRetrievalDataManager = fcmTokensRetrievalDataManager;
        this.errorReporting = errorReporting;
    }
}
