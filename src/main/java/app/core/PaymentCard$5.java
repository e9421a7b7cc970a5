package app.core;

import com.insidesecure.hce.FailureInfo;
import com.insidesecure.hce.MatrixHCEError;
import com.insidesecure.hce.MatrixHCENetworkOperationCallback;
import com.insidesecure.hce.NetworkOperationPreparationInfo;

public final class PaymentCard$5 implements Runnable {
    final PaymentCard card;
    final NetworkOperationPreparationInfo.NetworkOperation operation;
    final MatrixHCENetworkOperationCallback callback;

    public PaymentCard$5(PaymentCard card, MatrixHCENetworkOperationCallback callback, NetworkOperationPreparationInfo.NetworkOperation operation) {
        this.card = card;
        this.callback = callback;
        this.operation = operation;
    }

    @Override
    public final void run() {
        // Only reports failure: the callback gets UNSUPPORTED with the operation name and card
        // scheme in the message, and nothing is sent to the native layer.
        this.callback.onFailure(new FailureInfo(this.operation, MatrixHCEError.UNSUPPORTED, "Unsupported operation " + this.operation.name() + " for " + this.card.getScheme(), null));
    }
}
