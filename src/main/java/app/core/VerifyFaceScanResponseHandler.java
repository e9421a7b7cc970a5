/*
 * Turns a backend status into a face-scan verification result: success maps to the shared Success
 * instance, cancellation maps to an Error carrying its type, and backend errors are split by type.
 * Any other status subtype throws UnknownEnvironmentException.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import app.core.BackendStatus.BackendCancelled;
import app.core.BackendStatus.BackendError;
import app.core.BackendStatus.BackendSuccess;

public final class VerifyFaceScanResponseHandler implements ResponseHandler2 {
    public VerifyFaceScanResponseHandler() {
    }

    @Override // app.core.ResponseHandler2
    public final VerifyFaceScanResult handleResponse(BackendStatus backendStatus) {
        VerifyFaceScanResult cancelled;
        // A null status throws here, before any type test.
        Intrinsics.checkNotNullParameter(backendStatus, "backendStatus");
        if (backendStatus instanceof BackendSuccess) {
            cancelled = VerifyFaceScanResult.Success.INSTANCE;
        } else if (backendStatus instanceof BackendError) {
            BackendError backendError = (BackendError) backendStatus;
            // Only the BACKEND_ERROR type is reported as an Error with NETWORK_ERROR; every other
            // error type becomes a Failure that keeps its original type.
            if (backendError.errorType == ErrorType2.BACKEND_ERROR) {
                cancelled = new VerifyFaceScanResult.Error(ErrorType2.NETWORK_ERROR);
            } else {
                cancelled = new VerifyFaceScanResult.Failure(backendError.errorType);
            }
        } else if (backendStatus instanceof BackendCancelled) {
            cancelled = new VerifyFaceScanResult.Error(((BackendCancelled) backendStatus).errorType);
        } else {
            throw new UnknownEnvironmentException();
        }
        return cancelled;
    }
}
