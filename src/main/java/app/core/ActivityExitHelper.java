package app.core;

import android.app.Activity;

/**
 * Leaves the onboarding from its dialogs: exit sends the user to the bank's branch page and closes
 * every onboarding screen, finishFlow closes the current onboarding activity only.
 */
public final class ActivityExitHelper {

    private ActivityExitHelper() {
    }

    public static void exit(Activity activity) {
        if (activity == null) {
            return;
        }
        SupportLauncher.openHelp(activity);
        activity.finishAffinity();
    }

    public static void finishFlow(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }
}
