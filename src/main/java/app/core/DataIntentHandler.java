package app.core;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.brarerix.mobile.home.HomeActivity;

/** After login from ActivityHost.createWebLoginViaSso. The SSO confirmation screen is not in the tree: opens home. */
final class DataIntentHandler extends IntentHandler {
    DataIntentHandler(Intent intent) {
        super(intent);
    }

    @Override
    public final String getName() {
        return "web-login-sso";
    }

    @Override
    public final boolean matches() {
        return getIntent().getBooleanExtra(ActivityHost.EXTRA_WEB_LOGIN_SSO, false);
    }

    @Override
    public final void handle(FragmentActivity activity, IntentHandler.Listener listener) {
        listener.onIntent(HomeActivity.createIntent(activity, HomeDestination.Route.DEFAULT));
    }

    @Override
    public final boolean isRoot() {
        return true;
    }
}
