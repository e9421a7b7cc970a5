package app.core;

import com.insidesecure.hce.MatrixHCENetworkRegistrationTokens;

import io.reactivex.functions.Action;

/** MatrixClient for Rx streams: each call becomes an Action or a source run on subscription. */
public final class RxMatrixClient {
    public final MatrixClient matrixClient;

    public RxMatrixClient(MatrixClient matrixClient) {
        this.matrixClient = matrixClient;
    }

    /** Stores the push tokens with the wallet when run. */
    public static final class SaveFcmTokensAction implements Action {
        private final RxMatrixClient client;
        private final MatrixHCENetworkRegistrationTokens fcmTokens;

        public SaveFcmTokensAction(RxMatrixClient client, MatrixHCENetworkRegistrationTokens fcmTokens) {
            this.client = client;
            this.fcmTokens = fcmTokens;
        }

        @Override
        public final void run() {
            client.matrixClient.saveFcmTokens(fcmTokens);
        }
    }
}
