package app.core;

/** Reports the summary screen's edit buttons to analytics. */
public final class SummaryClickEvents {
    private final IdentificationOrchestratorAnalytics analytics;

    public SummaryClickEvents(IdentificationOrchestratorAnalytics analytics) {
        this.analytics = analytics;
    }

    public final void placeOfBirthClicked() {
        analytics.trackSummaryChangePlaceOfBirthEvent();
    }

    public final void issueDateClicked() {
        analytics.trackSummaryChangeIssueDateEvent();
    }

    public final void issuePlaceClicked() {
        analytics.trackSummaryChangeIssuePlaceEvent();
    }
}
