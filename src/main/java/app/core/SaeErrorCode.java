package app.core;

// Error codes of the SAE login (self-service activation): the backend's error "code", matched
// by name after upper-casing (SaeLoginResponseHandler).
public enum SaeErrorCode {
    IDENTIFICATION_CREDENTIALS_INVALID,
    IDENTIFICATION_CREDENTIALS_CHANGE_REQUIRED,
    IDENTIFICATION_CREDENTIALS_BLOCKED,
    IDENTIFICATION_CREDENTIALS_IN_TRANSIT,
    IDENTIFICATION_INVALID_DEVICE
}
