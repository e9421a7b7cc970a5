package app.core;

/**
 * Outcome of checking a new device's registration (RegistrationStateChecker.checkRegistrationState):
 * completed, still pending, or why the check could not tell.
 */
public enum RegistrationResult {
    SUCCESSFUL,
    PENDING,
    TIMED_OUT,
    NO_CONNECTION,
    OTHER_ERROR
}
