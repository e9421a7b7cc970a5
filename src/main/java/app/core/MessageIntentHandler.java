package app.core;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.brarerix.mobile.R;
import com.brarerix.mobile.home.HomeActivity;

/** After login from a login intent with only a notice (ActivityHost.createMobilePaymentsDeepLinkFailed): home. */
final class MessageIntentHandler extends IntentHandler {
    MessageIntentHandler(Intent intent) {
        super(intent);
    }

    @Override
    public final String getName() {
        return "login-text";
    }

    @Override
    public final boolean matches() {
        return getIntent().hasExtra(ActivityHost.EXTRA_LOGIN_TEXT);
    }

    @Override
    public final void handle(FragmentActivity activity, IntentHandler.Listener listener) {
        listener.onIntent(HomeActivity.createIntent(activity, HomeDestination.Route.DEFAULT));
    }

    @Override
    public final boolean hasLoginText() {
        return true;
    }

    @Override
    public final int getLoginTextResId() {
        return getIntent().getIntExtra(ActivityHost.EXTRA_LOGIN_TEXT, R.string.login_relogin_text);
    }

    @Override
    public final boolean isRoot() {
        return true;
    }
}
