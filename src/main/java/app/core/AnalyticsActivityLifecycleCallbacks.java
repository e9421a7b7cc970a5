package app.core;

import android.app.Activity;

/**
 * Tracks the page of each started screen that names one: a Sized activity reports its analytics
 * page name (a string resource id) through size2, 0 for none. SecureAnalyticsActivityTracker
 * wraps it and passes a secure screen on only when the session allows analytics.
 */
public final class AnalyticsActivityLifecycleCallbacks extends ActivityLifecycleAdapter {
    private final Analytics analytics;

    public AnalyticsActivityLifecycleCallbacks(Analytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity instanceof Sized) {
            int pageName = ((Sized) activity).size2();
            if (pageName != 0) {
                analytics.trackPage(pageName);
            }
        }
    }
}
