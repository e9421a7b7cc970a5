/*
 * A plain, mutable holder of a UserProfile's onboarding progress: an OnboardingStatus, one boolean
 * per step, two flags that can be null, and the document text.
 */
package app.core;

// Onboarding progress flags of a UserProfile.
public final class OnboardingData {
    public OnboardingStatus status;
    public boolean infoShown;
    public boolean uspShown;
    public boolean optionalDone;
    public boolean termsAccepted;
    public boolean pinSet;
    public boolean faceVerified;
    public boolean pushTokenReceived;
    public boolean ready;
    public boolean completed;
    public boolean verified;
    public boolean pendingReview;
    public boolean contactCompleted;
    public boolean confirmationCompleted;
    public boolean profileCompleted;
    public boolean stepDone;
    /**
     * These two are boxed, so besides true and false they can also be null, while the primitive
     * flags start as false.
     */
    public Boolean pendingStep;
    public Boolean consentGiven;
    public String document;
}
