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
}
