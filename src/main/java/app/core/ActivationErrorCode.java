package app.core;

/**
 * Error codes the backend sends (upper case, in the error body's message) when a TAN of device
 * activation is refused (InitiateTanResponseHandler, ValidateTanResponseHandler).
 */
public enum ActivationErrorCode {
    MAX_RETRIES_EXCEEDED,
    EXPIRED_CHALLENGE_CODE,
    WRONG_CHALLENGE_CODE,
    BLOCKED_FUNCTIONALITY,
    INACTIVE_FUNCTIONALITY
}
