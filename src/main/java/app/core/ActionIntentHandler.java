package app.core;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.brarerix.mobile.home.HomeActivity;

/** After login from the payment-request app shortcut: the payment request module's create screen, over home. */
final class ActionIntentHandler extends IntentHandler {
    ActionIntentHandler(Intent intent) {
        super(intent);
    }

    @Override
    public final String getName() {
        return "shortcut-payment-request";
    }

    @Override
    public final boolean matches() {
        return getIntent().getIntExtra(ActivityHost.EXTRA_SHORTCUT, -1) == ShortcutType.PAYMENT_REQUEST.getId();
    }

    @Override
    public final void handle(FragmentActivity activity, IntentHandler.Listener listener) {
        listener.onIntents(new Intent[]{HomeActivity.createIntent(activity, HomeDestination.Route.DEFAULT),
                PaymentRequestIntents.Companion.create(activity, null, null)});
    }

    @Override
    public final boolean isRoot() {
        return true;
    }
}
