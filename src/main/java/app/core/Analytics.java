package app.core;

/**
 * Tracks pages and events (com.brarerix.mobile.module.analytics.Analytics). Names are given as
 * text or as string resource ids; implementations in the tree: SessionBasedAnalytics,
 * BreadcrumbsRecordingAnalytics.
 */
public interface Analytics {
    void trackEvent(int eventName);

    void trackEvent(String eventName);

    void trackEvent(int eventName, int pageName);

    void trackEvent(String eventName, String pageName);

    void trackPage(int pageName);

    void trackPage(String pageName);

    void trackEventWithArguments(int eventNameFormat, int pageName, Object... formatArgs);
}
