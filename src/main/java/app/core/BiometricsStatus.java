package app.core;

/**
 * Where biometrics login stands on this device (BiometricsClient.status): nothing stored, a
 * usable registration, a key that new enrolments invalidated, or blocked after too many failed
 * attempts.
 */
public enum BiometricsStatus {
    NOT_REGISTERED,
    REGISTERED,
    INVALID,
    BLOCKED
}
