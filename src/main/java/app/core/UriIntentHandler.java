package app.core;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.brarerix.mobile.home.HomeActivity;

/** After login from ActivityHost.createDeepLinkIntent (product shop link). The screen for the URL is not in the tree: opens home. */
final class UriIntentHandler extends IntentHandler {
    UriIntentHandler(Intent intent) {
        super(intent);
    }

    @Override
    public final String getName() {
        return "deep-link";
    }

    @Override
    public final boolean matches() {
        return getIntent().getStringExtra(ActivityHost.EXTRA_DEEP_LINK) != null;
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
