package oneapp.nl.enrollment.registration.model;

/**
 * What the user lets biometrics do for the mobile means being enrolled: log in and sign (ALL),
 * only log in (AUTHENTICATION_ONLY) or nothing (NONE).
 */
public enum BiometricsSetting {
    ALL,
    AUTHENTICATION_ONLY,
    NONE
}
