package app.core;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;

/** After login from ActivityHost.createMobilePaymentsIntent: the mobile payment cards. */
final class ExtrasIntentHandler extends IntentHandler {
    ExtrasIntentHandler(Intent intent) {
        super(intent);
    }

    @Override
    public final String getName() {
        return "mobile-payments";
    }

    @Override
    public final boolean matches() {
        return getIntent().hasExtra(ActivityHost.EXTRA_MOBILE_PAYMENTS);
    }

    @Override
    public final void handle(FragmentActivity activity, IntentHandler.Listener listener) {
        listener.onIntent(MobilePaymentsActivityFactory.create(activity, false));
    }
}
