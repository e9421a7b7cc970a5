package app.core;

import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import com.brarerix.mobile.home.HomeActivity;

/** After login from ActivityHost.createTokenizationDeepLink: opens home, then the tokenization screen on top with the link. */
final class SchemeIntentHandler extends IntentHandler {
    SchemeIntentHandler(Intent intent) {
        super(intent);
    }

    @Override
    public final String getName() {
        return "tokenization";
    }

    @Override
    public final boolean matches() {
        return getIntent().getStringExtra(ActivityHost.EXTRA_TOKENIZATION) != null;
    }

    @Override
    public final void handle(FragmentActivity activity, IntentHandler.Listener listener) {
        listener.onIntent(HomeActivity.createIntent(activity, HomeDestination.Route.DEFAULT));
        activity.startActivity(new Intent(activity, TokenizationActivity.class)
                .setData(Uri.parse(getIntent().getStringExtra(ActivityHost.EXTRA_TOKENIZATION))));
    }

    @Override
    public final boolean isRoot() {
        return true;
    }
}
