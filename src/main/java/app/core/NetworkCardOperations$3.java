package app.core;

import com.insidesecure.hce.MatrixHCENetworkOperationCallback;
import com.insidesecure.hce.NetworkOperationPreparationInfo;
import com.insidesecure.hce.internal.MatrixHCENativeBridge;
import com.insidesecure.hce.internal.MatrixHCENetworkOperationResponse;

final class NetworkCardOperations$3 implements Runnable {
    final NetworkCardOperations operations;
    final MatrixHCENetworkOperationCallback callback;

    NetworkCardOperations$3(NetworkCardOperations operations, MatrixHCENetworkOperationCallback callback) {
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
