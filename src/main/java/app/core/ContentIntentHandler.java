package app.core;

import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;

/** After login from ActivityHost.createIntentForIDealLink: opens the iDEAL start screen for the redirect's transaction. */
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
        String link = new Uri.Builder().appendQueryParameter("trxid", getIntent().getStringExtra(ActivityHost.EXTRA_IDEAL_LINK))
                .appendQueryParameter("random", getIntent().getStringExtra(ActivityHost.EXTRA_IDEAL_ORIGIN)).build().toString();
        listener.onIntent(IDealActivity.Companion.createIntent(activity, new StartIDealScheme.Redirect(link)));
    }

    @Override
    public final boolean isRoot() {
        return true;
    }
}
