// Stand-in for the TPA mobile-security SDK's MobileSecurityClient, which no registry serves: the
// members the app calls.
package app.core;

import java.util.Set;

public interface MobileSecurityClient {
    /** The user the SDK identified for this device, or null when none is identified. */
    User getUser();

    /** Forgets this device's enrolment, so that it has to enrol again. */
    void reset();

    void updateEnrollmentState(EnrollmentState state);

    /** Whether this device's enrolment is activated. */
    EnrollmentStatus getEnrollmentStatus();

    /**
     * Registers this device's identified user with the PIN (password) and returns the id of the
     * enrolment basket, which an authorization means has to authorize before the registration is
     * completed (registerCompleteV2). The app registers without biometrics (both null).
     */
    String registerWithFlows(SecureData password, BasketDescription enrollmentBasketDescription, BiometricsBundle biometrics, Set<? extends MeansFlow> biometricFlows);

    /** The enrolment basket of the registration waiting for authorization, or null. */
    String getPendingBasketId();

    /** Completes the pending registration (see registerCompleteV2). */
    void registerComplete(String activationId);
}
