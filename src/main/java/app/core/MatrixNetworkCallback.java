/*
 * Adapts an HCE library network-operation callback to an RxJava CompletableEmitter, so a library
 * operation that spans several network calls can be awaited as one Completable. Each success
 * response is checked against the operation type given at construction. Only the response whose
 * operation is the final network step for that type completes the emitter, and earlier successes
 * are ignored. Errors and failures both become emitter errors, and no signal is sent once the
 * emitter is disposed. Before each call, the library is handed a new provider carrying the same
 * default request settings.
 */
package app.core;

import com.insidesecure.hce.CustomNetworkOperationProvider;
import com.insidesecure.hce.FailureInfo;
import com.insidesecure.hce.MatrixHCEError;
import com.insidesecure.hce.MatrixHCENetworkOperationCallback;
import com.insidesecure.hce.NetworkOperationPreparationInfo;
import com.insidesecure.hce.NetworkOperationResponseInfo;

import java.util.HashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import app.core.CoroutineLoggingKt;
import io.reactivex.CompletableEmitter;

/**
 * Callback for a Matrix HCE network operation. Completes the emitter once the
 * last network call of the given operation type succeeds, and fails it on error or failure.
 */
public final class MatrixNetworkCallback implements MatrixHCENetworkOperationCallback {

    /**
     * Supplies per-call request settings: the default HTTP method, no extra headers, empty custom
     * data and a null URI. A new instance is built for each prepared call.
     */
    public static final class MatrixNetworkOperationProvider implements CustomNetworkOperationProvider {
        @Override // com.insidesecure.hce.CustomNetworkOperationProvider
        public HttpRequestMethod getHttpMethod() {
            return HttpRequestMethod.DEFAULT;
        }

        @Override // com.insidesecure.hce.CustomNetworkOperationProvider
        public Map<String, String> getHeaders() {
            // A new map is built on each call, so entries added by a caller do not carry over to
            // later requests.
            return new HashMap();
        }

        @Override // com.insidesecure.hce.CustomNetworkOperationProvider
        public String getCustomData () { return "";}

        @Override // com.insidesecure.hce.CustomNetworkOperationProvider
        public String getUri() {
            return null;
        }
    }

    /**
     * Each constant is tied in isLastCallForOperationType to exactly one library network operation
     * that ends its flow. A new constant needs a matching case there, or the default branch
     * throws.
     */
    public enum OperationType {
        REGISTER,
        PROVISION,
        REFILL,
        CHANGE_CARD_PIN,
        DELETE,
        TDS_GET_REGISTRATION_CODE,
        TDS_REGISTER,
        TDS_REQUEST_TRANSACTION_HISTORY,
        REDIGITIZE
    }

    /**
     * Receives the single terminal signal for the whole operation: complete on the final success,
     * or error on the first error or failure.
     */
    private final CompletableEmitter emitter;

    /**
     * Fixed at construction; it selects which success response completes the emitter.
     */
    private final OperationType operationType;

    public MatrixNetworkCallback(CompletableEmitter emitter, OperationType operationType) {
        this.emitter = emitter;
        this.operationType = operationType;
    }

    /**
     * Returns true only when the response's operation equals the final step tied to the given
     * type. For example, a PROVISION callback answers true only for the notify-provision response,
     * so earlier provisioning responses return false.
     */
    private final boolean isLastCallForOperationType(OperationType type, NetworkOperationResponseInfo networkOperationResponseInfo) {
        CoroutineLoggingKt.logVerbose(this);
        // Starts true and each case clears it on a mismatch, so every case reduces to a plain
        // equality test on the response's operation.
        boolean z = true;
        switch (type) {
            case REGISTER:
                if (networkOperationResponseInfo.operation != NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_REGISTER_TO_SERVER) {
                    z = false;
                }
                return z;
            case PROVISION:
                if (networkOperationResponseInfo.operation != NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_NOTIFY_PROVISION) {
                    z = false;
                }
                return z;
            case REFILL:
                if (networkOperationResponseInfo.operation != NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_REPLENISH) {
                    z = false;
                }
                return z;
            case CHANGE_CARD_PIN:
                if (networkOperationResponseInfo.operation != NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_MOBILE_PIN_CHANGE) {
                    z = false;
                }
                return z;
            case DELETE:
                if (networkOperationResponseInfo.operation != NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_DELETE) {
                    z = false;
                }
                return z;
            case TDS_GET_REGISTRATION_CODE:
                if (networkOperationResponseInfo.operation != NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_TDS_GET_REGISTRATION_CODE) {
                    z = false;
                }
                return z;
            case TDS_REGISTER:
                if (networkOperationResponseInfo.operation != NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_REGISTER_TO_TDS) {
                    z = false;
                }
                return z;
            case TDS_REQUEST_TRANSACTION_HISTORY:
                if (networkOperationResponseInfo.operation != NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_GET_TRANSACTION_HISTORY) {
                    z = false;
                }
                return z;
            case REDIGITIZE:
                if (networkOperationResponseInfo.operation != NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_REDIGITIZE) {
                    z = false;
                }
                return z;
            // Reached only by a type with no case above, and it throws instead of quietly
            // returning false.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override // com.insidesecure.hce.MatrixHCENetworkOperationCallback
    public final void onError(NetworkOperationResponseInfo networkOperationResponseInfo) {
        CoroutineLoggingKt.logVerbose(this);
        // Checking disposal first means nothing is sent to a subscriber that has gone away; RxJava
        // would otherwise route such an error to its global error handler.
        if (!this.emitter.isDisposed()) {
            MatrixHCEError matrixHCEError = networkOperationResponseInfo.error;
            String message;
            // The error constant's name becomes the exception message; when the response carries
            // no error, the message is null.
            if (matrixHCEError != null) {
                message = matrixHCEError.name();
            } else {
                message = null;
            }
            this.emitter.onError(new Exception(message));
        }
    }

    @Override // com.insidesecure.hce.MatrixHCENetworkOperationCallback
    public final void onFailure(FailureInfo failureInfo) {
        String str;
        // A null failureInfo still produces an error signal, with an empty message, instead of
        // throwing here.
        if (failureInfo != null) {
            str = failureInfo.message;
        } else {
            str = "";
        }
        CoroutineLoggingKt.logVerbose(this);
        if (!this.emitter.isDisposed()) {
            this.emitter.onError(new Exception(str));
        }
    }

    @Override // com.insidesecure.hce.MatrixHCENetworkOperationCallback
    public final CustomNetworkOperationProvider onPrepareCall(NetworkOperationPreparationInfo networkOperationPreparationInfo) {
        // The preparation info is not consulted, so every network call of every operation gets the
        // same default settings.
        return new MatrixNetworkOperationProvider();
    }

    @Override // com.insidesecure.hce.MatrixHCENetworkOperationCallback
    public final void onSuccess(NetworkOperationResponseInfo networkOperationResponseInfo) {
        CoroutineLoggingKt.logVerbose(this);
        // Disposal is tested before the operation match, so a disposed emitter is never checked or
        // completed. Intermediate successes fall through without any signal, leaving the emitter
        // open for the next response.
        if (!this.emitter.isDisposed() && isLastCallForOperationType(this.operationType, networkOperationResponseInfo)) {
            this.emitter.onComplete();
        }
    }
}
