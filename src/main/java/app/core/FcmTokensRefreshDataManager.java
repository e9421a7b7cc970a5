package app.core;

/** Refreshes the wallet's push tokens (DataModule.provideFcmTokensRefreshDataManager): the MDES registration, the wallet client and the analytics. */
public final class FcmTokensRefreshDataManager {
    public final PaymentRepository registerToMdesDataManager;
    public final MatrixClient matrixClient;
    public final Analytics analytics;

    public FcmTokensRefreshDataManager(PaymentRepository registerToMdesDataManager, MatrixClient matrixClient, Analytics analytics) {
        this.registerToMdesDataManager = registerToMdesDataManager;
        this.matrixClient = matrixClient;
        this.analytics = analytics;
    }

    /** Fetches the wallet's push tokens from Firebase and stores them with the wallet's Mastercard network. */
    public final io.reactivex.Completable refreshFcmTokens() {
        return registerToMdesDataManager.fcmTokensRetrievalDataManager.retrieveAndSaveFcmTokens();
    }
}
