package app.core;

import android.content.Context;
import android.content.Intent;

import com.brarerix.mobile.home.HomeActivity;

/**
 * Splash chain: the launcher opened while the session is still active goes back to the home
 * screen instead of the login screen. Any other intent, or no active session, passes on.
 */
public final class HomeRedirectMatcher extends AbstractIntentMatcher {
    public HomeRedirectMatcher(Context context) {
        super(context);
    }

    @Override
    protected final Intent matchWithIntent(Intent intent) {
        if (intent == null || !Intent.ACTION_MAIN.equals(intent.getAction())
                || SessionStateHolder.instance == null) {
            return null;
        }
        LoginSession session = SessionStateHolder.instance.state;
        if (session == null || !session.isActive()) {
            return null;
        }
        return HomeActivity.createIntent(this.context, HomeDestination.Route.HOME);
    }
}
