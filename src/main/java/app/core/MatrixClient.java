package app.core;

import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.WalletManager;
import com.insidesecure.hce.MatrixHCE;
import com.insidesecure.hce.MatrixHCENetworkRegistrationTokens;

/** The app's client of the HCE wallet SDK: starts the wallet and keeps its push tokens. */
public final class MatrixClient {
    private static final String MASTERCARD_NETWORK = "MasterCard";

    public final MatrixHceAccessor matrixHceAccessor;
    public final ClockHelper matrixHceConfigAccessor;
    public final MasterCardConfig masterCardConfiguration;
    public final WalletManager walletManager;
    public final KeyStoreManager lostAndStolenLimitsMigrator;

    public MatrixClient(MatrixHceAccessor matrixHceAccessor, ClockHelper matrixHceConfigAccessor,
            MasterCardConfig masterCardConfiguration, WalletManager walletManager,
            KeyStoreManager lostAndStolenLimitsMigrator) {
        this.matrixHceAccessor = matrixHceAccessor;
        this.matrixHceConfigAccessor = matrixHceConfigAccessor;
        this.masterCardConfiguration = masterCardConfiguration;
        this.walletManager = walletManager;
        this.lostAndStolenLimitsMigrator = lostAndStolenLimitsMigrator;
    }

    /** Starts the wallet and hands it the app's side of contactless transactions. */
    public final void initialize() {
        MatrixHCE hce = matrixHceAccessor.getMatrixHce();
        hce.c(walletManager);
    }

    /** Stores the push tokens with the wallet's Mastercard network. */
    public final void saveFcmTokens(MatrixHCENetworkRegistrationTokens fcmTokens) {
        HceNetworkApi network = matrixHceAccessor.getMatrixHce().e(MASTERCARD_NETWORK);
        network.storeTokens(fcmTokens);
    }
}
