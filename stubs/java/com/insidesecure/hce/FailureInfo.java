// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package com.insidesecure.hce;

import com.insidesecure.hce.NetworkOperationPreparationInfo.NetworkOperation;

/** A network operation that got no answer from the server. */
public class FailureInfo {
    public final NetworkOperation operation;
    public final MatrixHCEError error;
    public final String message;
    public final String taskId;

    public FailureInfo(NetworkOperation operation, MatrixHCEError error, String message, String taskId) {
        this.operation = operation;
        this.error = error;
        this.message = message;
        this.taskId = taskId;
    }
}
