package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.brarerix.mobile.R;

/**
 * Analytics of the registration screens (AddProfileActivity hands it to RegistrationFragment): one
 * call per page shown or action taken, tracked with the app's Analytics.
 */
public final class RegistrationAnalytics {
    public final Analytics analytics;

    public RegistrationAnalytics(Analytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    /** The intro-PIN screen (before the new PIN is chosen) is shown. */
    public final void introPinPage() {
        analytics.trackPage(R.string.registration_analytics_intro_pin_page);
    }

    /** The user continues from the intro-PIN screen to choosing the PIN. */
    public final void introPinContinue() {
        analytics.trackEvent(R.string.registration_analytics_intro_pin_continue, R.string.registration_analytics_intro_pin_page);
    }
}
