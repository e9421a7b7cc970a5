package app.core;

import com.insidesecure.hce.FailureInfo;
import com.insidesecure.hce.MatrixHCEError;
import com.insidesecure.hce.MatrixHCENetworkOperationCallback;
import com.insidesecure.hce.NetworkOperationPreparationInfo;

/**
 * Reports, on its own thread, that an account type does not support a network operation.
 */
public final class UnsupportedOperationNotifier implements Runnable {
    private final MatrixHCENetworkOperationCallback callback;
    private final NetworkOperationPreparationInfo.NetworkOperation operation;
    private final String accountType;

    public UnsupportedOperationNotifier(MatrixHCENetworkOperationCallback callback,
            NetworkOperationPreparationInfo.NetworkOperation operation, String accountType) {
        this.callback = callback;
        this.operation = operation;
        this.accountType = accountType;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onFailure(new FailureInfo(operation, MatrixHCEError.UNSUPPORTED,
                    "Not supported for account of type \"" + accountType + "\"", null));
        }
    }
}
