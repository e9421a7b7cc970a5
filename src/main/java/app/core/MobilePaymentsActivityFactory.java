package app.core;

import android.content.Context;
import android.content.Intent;

/**
 * Intents into the mobile payments screen: paying with a phone-payment card. The login screen's
 * mobile payments button opens the payment before login.
 */
public final class MobilePaymentsActivityFactory {
    private MobilePaymentsActivityFactory() {
    }

    /**
     * The payment screen; where no card can pay, it opens the cards screen. The screen reads no
     * flag from its intent, so beforeLogin changes nothing yet.
     */
    public static Intent create(Context context, boolean beforeLogin) {
        return new Intent(context, MobilePaymentsActivity.class);
    }

    /** The payment screen for the launcher shortcut (PaymentMatcher). */
    public static Intent createIntent(Context context) {
        return create(context, false);
    }
}
