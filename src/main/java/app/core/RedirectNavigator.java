package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Starts the SSO redirect to a backend target from a screen: adds a RedirectParentFragment with
 * the target and the analytics page name (a string resource, as the app's analytics names are).
 */
public final class RedirectNavigator {

    private RedirectNavigator() {
    }

    public static void startRedirect(Fragment fragment, int analyticsPageNameRes, String redirectTarget) {
        SsoRedirectLauncherKt.showSsoRedirectFragment(fragment.getParentFragmentManager(), redirectTarget, new Bundle(),
                fragment.getString(analyticsPageNameRes));
    }
}
