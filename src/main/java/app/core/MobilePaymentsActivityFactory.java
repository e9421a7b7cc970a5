package app.core;

import android.content.Context;
import android.content.Intent;

/**
 * Intents into the mobile payments screens: the payment cards. The login screen's mobile payments
 * button opens them before login.
 */
public final class MobilePaymentsActivityFactory {
    private MobilePaymentsActivityFactory() {
    }

    /** The cards screen reads no flag from its intent, so beforeLogin changes nothing yet. */
    public static Intent create(Context context, boolean beforeLogin) {
        return new Intent(context, MobilePaymentCardsActivity.class);
    }

    /** The cards screen for the launcher shortcut (PaymentMatcher). */
    public static Intent createIntent(Context context) {
        return create(context, false);
    }
}
