package app.core;

/** State of a device registration at the backend (CheckRegistrationStateResponse.state). */
public enum RegistrationState {
    COMPLETED,
    PENDING,
    FAILED
}
