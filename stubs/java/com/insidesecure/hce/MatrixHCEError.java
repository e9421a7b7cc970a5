// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package com.insidesecure.hce;

/** Result codes of the wallet's operations. */
public enum MatrixHCEError {
    SUCCESS,
    GENERAL_ERROR,
    UNSUPPORTED,
    INVALID_JSON,
    OPERATION_ALREADY_ONGOING,
    NO_NETWORK_SESSION_AVAILABLE,
    CONNECTION_TIMED_OUT,
    AUTHENTICATION_CODE_EXPIRED,
    APPLICATION_PATH_ERROR
}
