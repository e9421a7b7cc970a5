// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package com.insidesecure.hce;

/** Describes the network call the wallet is about to make. */
public class NetworkOperationPreparationInfo {

    /** The wallet's network operations. */
    public enum NetworkOperation {
        UNKNOWN,
        MASTERCARD_REGISTER_TO_SERVER,
        MASTERCARD_REQUEST_SESSION,
        MASTERCARD_PROVISION,
        MASTERCARD_NOTIFY_PROVISION,
        MASTERCARD_REPLENISH,
        MASTERCARD_MOBILE_PIN_CHANGE,
        MASTERCARD_SET_PIN_ON_SERVER,
        MASTERCARD_DELETE,
        MASTERCARD_REDIGITIZE,
        MASTERCARD_GET_TASK_STATUS,
        MASTERCARD_GET_PUBLIC_KEY_CERTIFICATE,
        MASTERCARD_GET_TRANSACTION_HISTORY,
        MASTERCARD_TDS_GET_REGISTRATION_CODE,
        MASTERCARD_REGISTER_TO_TDS,
        VISA_REFILL_CONFIRM
    }

    public final NetworkOperation operation;

    public NetworkOperationPreparationInfo(NetworkOperation operation) {
        this.operation = operation;
    }
}
