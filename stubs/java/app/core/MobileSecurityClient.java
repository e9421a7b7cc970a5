// Stand-in for the TPA mobile-security SDK's MobileSecurityClient, which no registry serves: the
// members the app calls.
package app.core;

public interface MobileSecurityClient {
    /** The user the SDK identified for this device, or null when none is identified. */
    User getUser();

    /** Forgets this device's enrolment, so that it has to enrol again. */
    void reset();

    void updateEnrollmentState(EnrollmentState state);

    /** Whether this device's enrolment is activated. */
    EnrollmentStatus getEnrollmentStatus();
}
