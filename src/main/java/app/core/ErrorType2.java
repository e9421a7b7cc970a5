package app.core;

/**
 * Kind of failure of an identification backend call (orig. com.drabevik.identification.common.api.ErrorType),
 * carried by BackendStatus.BackendError and BackendStatus.BackendCancelled.
 */
public enum ErrorType2 {
    NO_INTERNET_CONNECTION,
    NETWORK_ERROR,
    BACKEND_ERROR,
    UNEXPECTED_RESPONSE,
    GENERIC
}
