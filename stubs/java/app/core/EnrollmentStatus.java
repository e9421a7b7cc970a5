// Stand-in for the TPA mobile-security SDK's enrolment status
// (com.brarerix.msf.android.model.EnrollmentStatus), which no registry serves: whether this
// device's enrolment has been activated.
package app.core;

public enum EnrollmentStatus {
    NOT_ACTIVATED,
    ACTIVATED
}
