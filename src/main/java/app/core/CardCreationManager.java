package app.core;

/** The redigitize data manager (DataModule.provideRedigitizeDataManager). */
public final class CardCreationManager {
    public final RxMatrixRemoteApiService rxMatrixRemoteApiService;
    public final RxMatrixCardRepository rxMatrixCardRepository;
    public final RxMatrixClient rxMatrixClient;
    public final MatrixClient matrixClient;
    public final MatrixCardRepository matrixCardRepository;
    public final Analytics analytics;
    public final ErrorReporting2 errorReporting;
    public final LocaleUtils localeUtils;

    public CardCreationManager(RxMatrixRemoteApiService rxMatrixRemoteApiService, RxMatrixCardRepository rxMatrixCardRepository, RxMatrixClient rxMatrixClient, MatrixClient matrixClient, MatrixCardRepository matrixCardRepository, Analytics analytics, ErrorReporting2 errorReporting, LocaleUtils localeUtils) {
        this.rxMatrixRemoteApiService = rxMatrixRemoteApiService;
        this.rxMatrixCardRepository = rxMatrixCardRepository;
        this.rxMatrixClient = rxMatrixClient;
        this.matrixClient = matrixClient;
        this.matrixCardRepository = matrixCardRepository;
        this.analytics = analytics;
        this.errorReporting = errorReporting;
        this.localeUtils = localeUtils;
    }
}
