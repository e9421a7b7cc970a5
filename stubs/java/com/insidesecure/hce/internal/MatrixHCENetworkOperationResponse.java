// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package com.insidesecure.hce.internal;

import java.util.Map;

import com.insidesecure.hce.MatrixHCEError;
import com.insidesecure.hce.NetworkOperationPreparationInfo.NetworkOperation;

/** What the native wallet returns for a network operation. */
public class MatrixHCENetworkOperationResponse {
    public NetworkOperation operation;
    public Integer responseCode;
    public String messageBody;
    public String customData;
    public Map<String, String> headers;
    public MatrixHCEError error;
    public String taskStatus;
    public String taskId;
    public String requestId;

    public MatrixHCENetworkOperationResponse(NetworkOperation operation, MatrixHCEError error) {
        this.operation = operation;
        this.error = error;
    }
}
