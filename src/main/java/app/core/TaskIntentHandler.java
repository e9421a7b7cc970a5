package app.core;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.brarerix.mobile.home.HomeActivity;

/** After login from ActivityHost.createIntentForInvalidRedirect: the redirect could not be used, so home. */
final class TaskIntentHandler extends IntentHandler {
    TaskIntentHandler(Intent intent) {
        super(intent);
    }

    @Override
    public final String getName() {
        return "invalid-redirect";
    }

    @Override
    public final boolean matches() {
        return getIntent().getBooleanExtra(ActivityHost.EXTRA_INVALID_REDIRECT, false);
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
