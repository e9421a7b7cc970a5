/*
 * Sends one analytics event for each form step. It asks the factory for a parameter named after
 * the form and step, and adds status, product, order and outcome fields depending on formStatus.
 * It then adds the mapped form name, a product count and an optional website goal, and passes the
 * result to the core for tracking.
 */
package app.core;

import com.webtrekk.webtrekksdk.TrackingParameter;
import kotlin.jvm.internal.Intrinsics;

public final class WebtrekkFormTrackingImpl implements FormTracking {
    private final ParameterFactory2 factory;
    private final AnalyticsService core;

    public WebtrekkFormTrackingImpl(AnalyticsService core, ParameterFactory2 factory) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.core = core;
        this.factory = factory;
    }

    @Override // app.core.FormTracking
    public final void trackFormStep(String formId, int formStep, String formStatus, String orderNumber, String formOutcome, String websiteGoalType) {
        boolean orderNumberEmpty;
        boolean formOutcomeEmpty;
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(formStatus, "formStatus");
        // For example, formId "contact" with formStep 2 gives the page name "forms:contact:2".
        TrackingParameter parameter = this.factory.createParameter("forms:" + formId + ':' + formStep);
        // Status and product are recorded only for "view" and "conf". Any other status still sends
        // an event with the remaining fields.
        if (Intrinsics.areEqual("view", formStatus) || Intrinsics.areEqual("conf", formStatus)) {
            parameter.add(TrackingParameter.Parameter.PRODUCT_STATUS, formStatus);
            parameter.add(TrackingParameter.Parameter.PRODUCT, formId);
        }
        if (Intrinsics.areEqual("conf", formStatus)) {
            // A null order number and an empty one are both skipped.
            if (orderNumber == null || orderNumber.length() == 0) {
                orderNumberEmpty = true;
            } else {
                orderNumberEmpty = false;
            }
            if (!orderNumberEmpty) {
                parameter.add(TrackingParameter.Parameter.ORDER_NUMBER, orderNumber);
            }
            if (formOutcome != null && formOutcome.length() != 0) {
                formOutcomeEmpty = false;
            } else {
                formOutcomeEmpty = true;
            }
            if (!formOutcomeEmpty) {
                // ECOM key "6" carries the outcome. Like the order number, it is added only for
                // "conf" and only when it is non-empty.
                parameter.add(TrackingParameter.Parameter.ECOM, "6", formOutcome);
            }
        }
        // The form name, the product count and the goal are added whatever the status.
        parameter.add(TrackingParameter.Parameter.ECOM, "11", this.factory.toFormName(formId));
        parameter.add(TrackingParameter.Parameter.PRODUCT_COUNT, "1");
        // A null or unrecognised websiteGoalType adds nothing.
        WebtrekkGoalsKt.addWebsiteGoal(parameter, websiteGoalType);
        this.core.track(parameter);
    }
}
