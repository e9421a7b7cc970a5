package app.core;

import android.app.Activity;
import android.content.Intent;

/**
 * RedirectResolver of the onboarding: an error ends the current screen and opens the flow's
 * recovery screen (NavigationConfig.getRecoveryActivity) with the error, above any onboarding screen
 * left on the back stack; it shows the error step that ErrorRecoveryFactory picks for it.
 */
public final class FlowNavigator implements RedirectResolver {

    private final NavigationConfig navigationConfig;

    public FlowNavigator(NavigationConfig navigationConfig) {
        this.navigationConfig = navigationConfig;
    }

    @Override
    public final NavigationResult navigate(Activity activity, BaseException error) {
        Intent intent = new Intent(activity, navigationConfig.getRecoveryActivity()).putExtra(RecoveryActivity.EXTRA_ERROR, error);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return new NavigationResult(intent, true, false, false, false);
    }
}
