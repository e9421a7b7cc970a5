package app.core;

import com.brarerix.mobile.app.activities.INGSecureActivity;

/**
 * The debit-card management screen (orig. cardmanagement PaymentCardsActivity), opened from the
 * geoblocking deep link and the settings action. Callers build its intent themselves.
 */
public final class PaymentCardsActivity extends INGSecureActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
