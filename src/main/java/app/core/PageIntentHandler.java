package app.core;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;

/** After login from the mobile payment app shortcut: the payment screen. */
final class PageIntentHandler extends IntentHandler {
    PageIntentHandler(Intent intent) {
        super(intent);
    }

    @Override
    public final String getName() {
        return "shortcut-mobile-payment";
    }

    @Override
    public final boolean matches() {
        return getIntent().getIntExtra(ActivityHost.EXTRA_SHORTCUT, -1) == ShortcutType.MOBILE_PAYMENT.getId();
    }

    @Override
    public final void handle(FragmentActivity activity, IntentHandler.Listener listener) {
        listener.onIntent(MobilePaymentsActivityFactory.createIntent(activity));
    }
}
