/*
 * Turns user actions on the overview screen into analytics page and event calls. These cover
 * priority messages, insights, page entry, refresh and action buttons. Event names are string
 * resources formatted through the Application, each filled with a card id and, for insights, an
 * event type mapped from the insight's type. The Analytics instance is looked up from the
 * application's component only on the first tracking call, and every method then shares that one
 * instance. Refresh and action-button events put the overview page name inside the event name and
 * also pass it as a second argument.
 */
package app.core;

import android.app.Application;
import com.brarerix.mobile.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class OverviewAnalyticsImpl implements OverviewAnalytics {
    /**
     * Read both by the inner initializer class and by the tracking methods that format resource
     * strings.
     */
    final Application application;
    /**
     * Holds the resource id of the page name, not its text. The text is resolved with getString
     * where a string is needed, while trackPage receives the id itself.
     */
    private final int analyticsPageName;
    /**
     * Nothing is resolved at construction. The component is first queried when a tracking method
     * calls getValue() for the first time.
     */
    private final Lazy<Analytics> analytics;

    public OverviewAnalyticsImpl(final Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.application = application;
        this.analyticsPageName = R.string.analytics_overview_page_name;

        // Resolves the analytics instance on first access
        final class AnalyticsInitializer extends Lambda<Analytics> implements Function0<Analytics> {
            AnalyticsInitializer() {
                super(0);
            }

            @Override
            public Analytics invoke() {
                return ComponentResolver.getComponent(OverviewAnalyticsImpl.this.application).analytics();
            }
        }
        final AnalyticsInitializer initializer = new AnalyticsInitializer();
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // Kotlin's lazy without a mode argument synchronizes initialization, so concurrent first
        // calls still run the initializer once.
        this.analytics = LazyKt.lazy(initializer);
    }

    /**
     * Maps an insight type to the event-type part of insight event names. For example,
     * "AGREEMENT_OVERVIEW" gives "account-overview". A null type or any unlisted type gives an
     * empty string rather than failing.
     */
    private static String convertInsightTypesToEventTypes(final String insightType) {
        String eventType;
        if (insightType != null) {
            switch (insightType) {
                case "ENTICEMENT":
                    eventType = "enticement-overview";
                    return eventType;
                case "AGREEMENT_OVERVIEW":
                    eventType = "account-overview";
                    return eventType;
                case "HIGHLIGHTED_OVERVIEW":
                    eventType = "highlighted-overview";
                    return eventType;
            }
        }
        eventType = "";
        return eventType;
    }

    @Override
    public void onPriorityMessageCallToActionClicked(final PriorityMessage priorityMessage) {
        Intrinsics.checkParameterIsNotNull(priorityMessage, "priorityMessage");
        // The card id is the only format argument. The dismissed and shown callbacks follow the
        // same pattern with their own resources.
        this.analytics.getValue().trackEvent(this.application.getString(R.string.analytics_priority_message_call_to_action, priorityMessage.cardId));
    }

    @Override
    public void onPriorityMessageDismissed(final PriorityMessage priorityMessage) {
        Intrinsics.checkParameterIsNotNull(priorityMessage, "priorityMessage");
        this.analytics.getValue().trackEvent(this.application.getString(R.string.analytics_priority_message_dismissed, priorityMessage.cardId));
    }

    @Override
    public void onPriorityMessageShown(final PriorityMessage priorityMessage) {
        Intrinsics.checkParameterIsNotNull(priorityMessage, "priorityMessage");
        this.analytics.getValue().trackEvent(this.application.getString(R.string.analytics_priority_message_shown, priorityMessage.cardId));
    }

    @Override
    public void onInsightCallToActionClicked(final Insight insight) {
        Intrinsics.checkParameterIsNotNull(insight, "insight");
        // The mapped event type is the first format argument and the card id the second. An
        // unknown insight type therefore still sends an event, with an empty type part.
        this.analytics.getValue().trackEvent(this.application.getString(R.string.analytics_insight_call_to_action, convertInsightTypesToEventTypes(insight.type), insight.cardId));
    }

    @Override
    public void onInsightDismissed(final Insight insight) {
        Intrinsics.checkParameterIsNotNull(insight, "insight");
        this.analytics.getValue().trackEvent(this.application.getString(R.string.analytics_insight_dismissed, convertInsightTypesToEventTypes(insight.type), insight.cardId));
    }

    @Override
    public void onInsightReadMoreClicked(final Insight insight) {
        Intrinsics.checkParameterIsNotNull(insight, "insight");
        this.analytics.getValue().trackEvent(this.application.getString(R.string.analytics_insight_read_more, convertInsightTypesToEventTypes(insight.type), insight.cardId));
    }

    @Override
    public void onInsightShown(final Insight insight) {
        Intrinsics.checkParameterIsNotNull(insight, "insight");
        this.analytics.getValue().trackEvent(this.application.getString(R.string.analytics_insight_shown, convertInsightTypesToEventTypes(insight.type), insight.cardId));
    }

    @Override
    public void onInsightSnoozed(final Insight insight) {
        Intrinsics.checkParameterIsNotNull(insight, "insight");
        this.analytics.getValue().trackEvent(this.application.getString(R.string.analytics_insight_snoozed, convertInsightTypesToEventTypes(insight.type), insight.cardId));
    }

    @Override
    public void onOverviewEntered() {
        // Passes the resource id, whereas the event methods pass strings that are already
        // formatted.
        this.analytics.getValue().trackPage(this.analyticsPageName);
    }

    @Override
    public void onAgreementOverviewRefresh() {
        Analytics analytics = this.analytics.getValue();
        // The page name text is formatted into the event name and is also sent as the second
        // trackEvent argument.
        final String string = this.application.getString(R.string.analytics_overview_refresh, this.application.getString(analyticsPageName));
        Intrinsics.checkExpressionValueIsNotNull(string, "application.getString(R.…tring(analyticsPageName))");
        final String string2 = this.application.getString(this.analyticsPageName);
        Intrinsics.checkExpressionValueIsNotNull(string2, "application.getString(analyticsPageName)");
        analytics.trackEvent(string, string2);
    }

    @Override
    public void onActionButtonClicked(final int actionResId) {
        final Analytics analytics = this.analytics.getValue();
        // actionResId must be a string resource that accepts the page name as its format argument.
        // The caller's choice of resource decides which event is sent.
        final String string = this.application.getString(actionResId, this.application.getString(this.analyticsPageName));
        Intrinsics.checkExpressionValueIsNotNull(string, "application.getString(ac…tring(analyticsPageName))");
        final String string2 = this.application.getString(this.analyticsPageName);
        Intrinsics.checkExpressionValueIsNotNull(string2, "application.getString(analyticsPageName)");
        analytics.trackEvent(string, string2);
    }
}
