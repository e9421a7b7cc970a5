package app.core;

import com.insidesecure.hce.MatrixHCENetworkOperationCallback;
import com.insidesecure.hce.internal.MatrixHCENativeBridge;
import com.insidesecure.hce.internal.MatrixHCENetworkOperationResponse;

final class NetworkCardOperations$5 implements Runnable {
    final NetworkCardOperations operations;
    final MatrixHCENetworkOperationCallback callback;
    final boolean flag;
    final String text;

    NetworkCardOperations$5(NetworkCardOperations operations, MatrixHCENetworkOperationCallback callback, boolean flag, String text) {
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
