package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.brarerix.mobile.module.onboarding.dagger.OnboardingModule;

/**
 * Opens the bank's web pages of the onboarding run in the browser: the "become a customer" page,
 * which lists the branches (help when the product can't be had in the app), and the general terms
 * (the FAQ link of the terms summary). Both addresses come from the run's OnboardingModule, which
 * OnboardingConfig fills.
 */
public final class SupportLauncher {

    private SupportLauncher() {
    }

    private static OnboardingModule module() {
        return AppContext.getInstance().application.getOnboardingModule();
    }

    public static void openHelp(Activity activity) {
        open(activity, module().provideBranchLocatorUri());
    }

    public static void openFaq(Activity activity) {
        open(activity, module().provideGeneralTermsUri());
    }

    /** Nothing happens without an activity, an address, or a browser to show it. */
    static void open(Activity activity, Uri uri) {
        if (activity == null || uri == null) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // no browser installed
        }
    }
}
