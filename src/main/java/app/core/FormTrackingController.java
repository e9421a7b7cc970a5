package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Chooses the form tracking for the login session: the Webtrekk one while the session has the
 * Analytics feature, else the silent one. Webtrekk is started on the first step tracked with it.
 */
public final class FormTrackingController implements FormTracking {
    private final FormTracking noopFormTracking;
    private final SessionStateHolder sessionManager;
    private final Lazy<FormTracking> webtrekkFormTracking;

    public FormTrackingController(final FormTracking formTracking, FormTracking noopFormTracking, SessionStateHolder sessionManager, final WebtrekkInitializer webtrekkInitializer) {
        this.noopFormTracking = noopFormTracking;
        this.sessionManager = sessionManager;
        this.webtrekkFormTracking = LazyKt.lazy(new Function0<FormTracking>() {
            @Override
            public FormTracking invoke() {
                webtrekkInitializer.initialize();
                return formTracking;
            }
        });
    }

    @Override
    public void trackFormStep(String formId, int formStep, String formStatus, String orderNumber, String formOutcome, String websiteGoalType) {
        FormTracking active = FeatureAccess.isEnabled(sessionManager.state, Feature2.Analytics)
                ? webtrekkFormTracking.getValue() : noopFormTracking;
        active.trackFormStep(formId, formStep, formStatus, orderNumber, formOutcome, websiteGoalType);
    }
}
