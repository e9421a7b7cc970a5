package app.core;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;

/** After login from ActivityHost.createThirdPartyGrantingIntent: opens the granting flow for the product URL. */
final class ThirdPartyGrantingLogin extends IntentHandler {
    ThirdPartyGrantingLogin(Intent intent) {
        super(intent);
    }

    @Override
    public final String getName() {
        return "third-party-granting";
    }

    @Override
    public final boolean matches() {
        return getIntent().getStringExtra(ThirdPartyGrantingActivity.EXTRA_URL) != null;
    }

    @Override
    public final void handle(FragmentActivity activity, IntentHandler.Listener listener) {
        listener.onIntent(new Intent(activity, ThirdPartyGrantingActivity.class).putExtras(getIntent()));
    }
}
