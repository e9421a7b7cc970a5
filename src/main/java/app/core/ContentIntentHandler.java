package app.core;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.brarerix.mobile.home.HomeActivity;

/** After login from ActivityHost.createIntentForIDealLink. The iDEAL start screen (StartIDealFragment host) is not in the tree: opens home. */
final class ContentIntentHandler extends IntentHandler {
    ContentIntentHandler(Intent intent) {
        super(intent);
    }

    @Override
    public final String getName() {
        return "ideal";
    }

    @Override
    public final boolean matches() {
        return getIntent().getStringExtra(ActivityHost.EXTRA_IDEAL_LINK) != null;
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
