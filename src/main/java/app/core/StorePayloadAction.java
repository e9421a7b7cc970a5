package app.core;

import com.insidesecure.hce.MatrixHCE;

import java.nio.charset.StandardCharsets;

import io.reactivex.functions.Action;

/** Hands a push payload from the payments sender to the wallet's Mastercard account. */
final class StorePayloadAction implements Action {
    private static final String MASTERCARD_NETWORK = "MasterCard";

    final RxMatrixClient store;
    final String payload;

    StorePayloadAction(RxMatrixClient store, String payload) {
        this.store = store;
        this.payload = payload;
    }

    @Override
    public final void run() {
        if (payload == null) {
            throw new IllegalArgumentException("Push message without payload.");
        }
        MatrixHCE wallet = store.matrixClient.matrixHceAccessor.getMatrixHce();
        HceNetworkApi network = wallet.e(MASTERCARD_NETWORK);
        if (network == null) {
            throw new IllegalStateException("No wallet account for the push payload.");
        }
        network.sendEncryptedPayload(network.getSessionId(), payload.getBytes(StandardCharsets.UTF_8), null);
    }
}
