// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package com.insidesecure.hce;

/** Receives the outcome of a network operation of the wallet. */
public interface MatrixHCENetworkOperationCallback {
    void onSuccess(NetworkOperationResponseInfo responseInfo);

    void onError(NetworkOperationResponseInfo responseInfo);

    void onFailure(FailureInfo failureInfo);

    CustomNetworkOperationProvider onPrepareCall(NetworkOperationPreparationInfo preparationInfo);
}
