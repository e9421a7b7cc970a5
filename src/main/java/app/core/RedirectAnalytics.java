package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics of the SSO redirect screen. Events are named "<page>.sso.<redirect>[.<step>]" on the
 * page that started the redirect (the start event is sent by RedirectViewModel through tracker).
 */
public final class RedirectAnalytics {
    public final Analytics tracker;

    public RedirectAnalytics(Analytics tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    /** Sends "<pageName>.sso.<redirect>.<step>" on pageName. */
    public final void trackStep(String pageName, String redirect, String step) {
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(redirect, "redirect");
        Intrinsics.checkNotNullParameter(step, "step");
        tracker.trackEvent(pageName + ".sso." + redirect + "." + step, pageName);
    }
}
