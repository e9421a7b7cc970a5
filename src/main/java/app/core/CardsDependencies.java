package app.core;

/**
 * What resetting the mobile payments module needs (DataModule.provideResetModuleDataManager):
 * the remote repository whose push tokens are deleted, the Mastercard sender ids, the HCE
 * broadcast receiver and the wallet client whose stored tokens are cleared.
 */
public final class CardsDependencies {
    public final RxRemoteRepository tokenManager;
    public final MasterCardConfig config;
    public final CardSettingsDependencies matrixBroadcastReceiver;
    public final MatrixClient matrixClient;

    public CardsDependencies(RxRemoteRepository tokenManager, MasterCardConfig config,
            CardSettingsDependencies matrixBroadcastReceiver, MatrixClient matrixClient) {
        this.tokenManager = tokenManager;
        this.config = config;
        this.matrixBroadcastReceiver = matrixBroadcastReceiver;
        this.matrixClient = matrixClient;
    }
}
