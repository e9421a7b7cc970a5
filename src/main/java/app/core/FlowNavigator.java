package app.core;

import android.app.Activity;
import android.content.Intent;

/**
 * RedirectResolver of the onboarding: an error ends the current screen and starts the flow again
 * from its start activity (NavigationConfig.getStartActivity), above any onboarding screen left
 * on the back stack; the start screen loads the profile's status anew.
 */
public final class FlowNavigator implements RedirectResolver {

    private final NavigationConfig navigationConfig;

    public FlowNavigator(NavigationConfig navigationConfig) {
        this.navigationConfig = navigationConfig;
    }

    @Override
    public final NavigationResult navigate(Activity activity, BaseException error) {
        Intent intent = new Intent(activity, navigationConfig.getStartActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return new NavigationResult(intent, true, false, false, false);
    }
}
