package app.core;

/**
 * Analytics of the agreements overview (OverviewAnalyticsImpl): page views, refreshes, action
 * buttons, priority messages and insights.
 */
public interface OverviewAnalytics {
    void onPriorityMessageCallToActionClicked(PriorityMessage priorityMessage);

    void onPriorityMessageDismissed(PriorityMessage priorityMessage);

    void onPriorityMessageShown(PriorityMessage priorityMessage);

    void onInsightCallToActionClicked(Insight insight);

    void onInsightDismissed(Insight insight);

    void onInsightReadMoreClicked(Insight insight);

    void onInsightShown(Insight insight);

    void onInsightSnoozed(Insight insight);

    void onOverviewEntered();

    void onAgreementOverviewRefresh();

    void onActionButtonClicked(int actionResId);
}
