package app.core;

/**
 * The form tracking used while analytics is off for the login session: it reports nothing
 * (AnalyticsFormTrackingModule.provideFormTracking hands it to FormTrackingController).
 */
public final class FormStepTracker implements FormTracking {
    @Override
    public void trackFormStep(String formId, int formStep, String formStatus, String orderNumber, String formOutcome, String websiteGoalType) {
    }
}
