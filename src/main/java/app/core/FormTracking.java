package app.core;

/**
 * Form tracking (com.brarerix.mobile.module.analyticsextras.formtracking.FormTracking): reports a
 * step of a form flow to analytics (AnalyticsFormTrackingModule.provideFormTracking).
 */
public interface FormTracking {
    void trackFormStep(String formId, int formStep, String formStatus, String orderNumber, String formOutcome, String websiteGoalType);
}
