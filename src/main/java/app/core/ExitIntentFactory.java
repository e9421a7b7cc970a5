package app.core;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent that leaves the current flow for the start of onboarding (InitActivity), used
 * when a user who is not logged in exits, and as the base of OnboardingConfig.newResumingIntent.
 */
public final class ExitIntentFactory {

    private ExitIntentFactory() {
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, InitActivity.class);
    }
}
