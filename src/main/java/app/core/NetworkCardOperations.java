package app.core;

import android.content.Context;

import com.insidesecure.hce.MatrixHCEError;
import com.insidesecure.hce.MatrixHCENetworkOperationCallback;
import com.insidesecure.hce.NetworkOperationPreparationInfo;
import com.insidesecure.hce.internal.MatrixHCENativeBridge;
import com.insidesecure.hce.internal.MatrixHCENetworkOperationResponse;

/**
 * Visa card: provisioning and refill go to the wallet server, each followed by its confirmation
 * (ProvisionConfirmation and RefillConfirmation); the other server operations are not available for Visa.
 */
public final class NetworkCardOperations extends GenericCard {

    public NetworkCardOperations(Context context, String cardName, String profileId) {
        super(context, cardName, profileId, CardScheme.VISA);
    }

    /** The native card the provision confirmation is sent for. */
    static String getProvisionHandle(NetworkCardOperations operations) {
        return operations.cardName;
    }

    /** The native card the refill confirmation is sent for. */
    static String getRefillHandle(NetworkCardOperations operations) {
        return operations.cardName;
    }

    private static boolean isSuccess(MatrixHCENetworkOperationResponse response) {
        return response.error == MatrixHCEError.SUCCESS && response.responseCode != null
                && response.responseCode >= 200 && response.responseCode < 300;
    }

    @Override
    public void activate(final MatrixHCENetworkOperationCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                MatrixHCENetworkOperationResponse response = MatrixHCENativeBridge.provisionCard(cardName, callback, null);
                if (response.operation == NetworkOperationPreparationInfo.NetworkOperation.UNKNOWN) {
                    response.operation = NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_PROVISION;
                }
                HceSupport.dispatchResponse(callback, response, null);
                if (response.responseCode != null) {
                    // The server answered: confirm the outcome of the provisioning to it.
                    boolean success = isSuccess(response);
                    new ProvisionConfirmation(NetworkCardOperations.this, callback, success,
                            success ? null : response.error.name()).run();
                    if (success) {
                        broadcastLifecycleAction("hce_lifecycle_action_provision");
                    }
                }
            }
        }).start();
    }

    /** Refills the card's payment keys, then confirms the refill to the server. */
    @Override
    public void suspend(final MatrixHCENetworkOperationCallback callback) {
        final NetworkOperationPreparationInfo.NetworkOperation operation = NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_REPLENISH;
        if (!startNetworkOperation(callback, operation)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    MatrixHCENetworkOperationResponse response = MatrixHCENativeBridge.refillCard(cardName, callback, null, null);
                    if (response.operation == NetworkOperationPreparationInfo.NetworkOperation.UNKNOWN) {
                        response.operation = operation;
                    }
                    if (HceSupport.dispatchResponse(callback, response, null)) {
                        new RefillConfirmation(NetworkCardOperations.this, callback).run();
                        broadcastLifecycleAction("hce_lifecycle_action_refill");
                    }
                } finally {
                    clearNetworkOperationFlag();
                }
            }
        }).start();
    }

    /** Refills when the card is about to run out of payment keys. */
    @Override
    protected void finishHceSession() {
        try {
            int remaining = getRemainingTransactions();
            int threshold = Math.max(0, MatrixHCENativeBridge.getRefillThreshold(cardName));
            if (remaining <= threshold) {
                broadcastLifecycleAction(remaining == 0 ? "hce_lifecycle_refill_required_reason_out_of_suks"
                        : "hce_lifecycle_refill_required_reason_suk_threshold_near");
            }
        } catch (MatrixHceException e) {
            HceSupport.logInfo();
        }
    }

    static final class RefillConfirmation implements Runnable {
        final NetworkCardOperations operations;
        final MatrixHCENetworkOperationCallback callback;

        RefillConfirmation(NetworkCardOperations operations, MatrixHCENetworkOperationCallback callback) {
            this.operations = operations;
            this.callback = callback;
        }

        @Override
        public final void run() {
            MatrixHCENetworkOperationResponse response = MatrixHCENativeBridge.refillCardConfirm(NetworkCardOperations.getRefillHandle(this.operations), this.callback);
            // The operation is overwritten to VISA_REFILL_CONFIRM before dispatch, so the callback
            // sees that value whatever the native call set.
            response.operation = NetworkOperationPreparationInfo.NetworkOperation.VISA_REFILL_CONFIRM;
            HceSupport.dispatchResponse(this.callback, response, null);
            HceSupport.logDebug();
        }
    }

    static final class ProvisionConfirmation implements Runnable {
        final NetworkCardOperations operations;
        final MatrixHCENetworkOperationCallback callback;
        final boolean flag;
        final String text;

        ProvisionConfirmation(NetworkCardOperations operations, MatrixHCENetworkOperationCallback callback, boolean flag, String text) {
            this.operations = operations;
            this.callback = callback;
            this.flag = flag;
            this.text = text;
        }

        @Override
        public final void run() {
            // The null third argument, the flag and the text go to the native confirm unchanged;
            // unlike the refill confirm, the response's operation field is not rewritten.
            MatrixHCENetworkOperationResponse response = MatrixHCENativeBridge.provisionCardConfirm(NetworkCardOperations.getProvisionHandle(this.operations), this.callback, null, this.flag, this.text);
            HceSupport.dispatchResponse(this.callback, response, null);
        }
    }
}
