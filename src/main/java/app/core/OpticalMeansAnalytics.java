/*
 * Wraps an Analytics sink and prefixes each page name with the flow name in brackets before
 * forwarding events and page views.
 */
package app.core;

public final class OpticalMeansAnalytics {
    private final Analytics analytics;
    private final String flowName;

    public OpticalMeansAnalytics(Analytics analytics, String flowName) {
        this.analytics = analytics;
        this.flowName = flowName;
    }

    public final void trackEvent(String eventName, String pageName) {
        // With flowName "id" and pageName "Start", the label sent is "[id]Start".
        this.analytics.trackEvent(eventName, "[" + flowName + ']' + pageName);
    }

    public final void trackPage(String pageName) {
        this.analytics.trackPage("[" + flowName + ']' + pageName);
    }
}
