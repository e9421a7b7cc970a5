// Stand-in for the TPA mobile-security SDK's enrolment state, which no registry serves.
package app.core;

public enum EnrollmentState {
    NEW,
    IDENTIFIED,
    ACTIVATION_IN_PROGRESS,
    ACTIVATED
}
