package app.core;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.brarerix.mobile.home.HomeActivity;

/** After login from ActivityHost.createOverviewIntent: the home screen on the overview. */
final class LaunchIntentHandler extends IntentHandler {
    LaunchIntentHandler(Intent intent) {
        super(intent);
    }

    @Override
    public final String getName() {
        return "overview";
    }

    @Override
    public final boolean matches() {
        return getIntent().hasExtra(ActivityHost.EXTRA_OVERVIEW);
    }

    @Override
    public final void handle(FragmentActivity activity, IntentHandler.Listener listener) {
        listener.onIntent(HomeActivity.createIntent(activity, HomeDestination.Route.OVERVIEW));
    }

    @Override
    public final boolean isRoot() {
        return true;
    }
}
