// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package com.insidesecure.hce;

import java.util.Map;

import com.insidesecure.hce.NetworkOperationPreparationInfo.NetworkOperation;

/** The server's answer to one network operation of the wallet. */
public class NetworkOperationResponseInfo {
    public final NetworkOperation operation;
    public final Integer responseCode;
    public final String messageBody;
    public final String customData;
    public final Map<String, String> headers;
    public final MatrixHCEError error;
    public final Integer httpStatus;

    public NetworkOperationResponseInfo(NetworkOperation operation, Integer responseCode, String messageBody,
            String customData, Map<String, String> headers, MatrixHCEError error, Integer httpStatus) {
        this.operation = operation;
        this.responseCode = responseCode;
        this.messageBody = messageBody;
        this.customData = customData;
        this.headers = headers;
        this.error = error;
        this.httpStatus = httpStatus;
    }
}
