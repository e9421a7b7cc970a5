package app.core;

/** The digitize product data manager (DataModule.provideDigitizeProductDataManager): turns one of the customer's products into a card in the wallet. */
public final class DigitizableProductsCache {
    public final RxRemoteRepository rxRemoteApiService;
    public final RxMatrixRemoteApiService rxMatrixRemoteApiService;
    public final MatrixClient matrixClient;
    public final MatrixCardRepository matrixCardRepository;
    public final RxMatrixCardRepository rxMatrixCardRepository;
    public final ErrorReporting2 errorReporting;
    public final LocaleUtils localeUtils;

    public DigitizableProductsCache(RxRemoteRepository rxRemoteApiService, RxMatrixRemoteApiService rxMatrixRemoteApiService, MatrixClient matrixClient, MatrixCardRepository matrixCardRepository, RxMatrixCardRepository rxMatrixCardRepository, ErrorReporting2 errorReporting, LocaleUtils localeUtils) {
        this.rxRemoteApiService = rxRemoteApiService;
        this.rxMatrixRemoteApiService = rxMatrixRemoteApiService;
        this.matrixClient = matrixClient;
        this.matrixCardRepository = matrixCardRepository;
        this.rxMatrixCardRepository = rxMatrixCardRepository;
        this.errorReporting = errorReporting;
        this.localeUtils = localeUtils;
    }
}
