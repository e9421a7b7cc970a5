package app.core;

/**
 * Outcome of the background authentication of the registered user (AuthenticationHelper), as the
 * biometrics screens read it: the backend's evidence as token, or the fingerprint status an error
 * code stands for (the same mapping ExceptionConfigMapper uses).
 */
public final class AuthCredentials {
    public String username;
    public String password;
    /** The backend answered without evidence and without an error: nothing to authenticate. */
    public final boolean cancelled;
    /** The authentication failed: the user may retry, e.g. by password. */
    public final boolean shouldRetry;
    public final String token;
    public final StatusCode2 statusCode;

    public AuthCredentials(AuthResponse response, CodedException error) {
        this.token = response != null ? response.evidence : null;
        this.statusCode = error != null ? statusOf(error.parseErrorCode()) : null;
        this.cancelled = response == null && error == null;
        this.shouldRetry = error != null;
    }

    private static StatusCode2 statusOf(int errorCode) {
        switch (ErrorCode2.fromCode(errorCode)) {
            case FINGERPRINT_IS_INACTIVE:
                return StatusCode2.DISABLED;
            case FINGERPRINT_IS_BLOCKED:
                return StatusCode2.BLOCKED;
            case FINGERPRINT_IS_LOCKED:
            case FINGERPRINT_IS_NOT_MATCH:
                return StatusCode2.LOCKED;
            case FINGERPRINT_IS_TURNED_OFF:
                return StatusCode2.OFF;
            default:
                return null;
        }
    }
}
