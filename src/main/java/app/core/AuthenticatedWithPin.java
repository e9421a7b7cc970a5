package app.core;

import java.io.Serializable;

/**
 * The user entered the payment PIN for a card (oneapp.mobilepayments.ui.payment.enterpaymentpin):
 * handed from the PIN screen to the payment screen (EXTRA_PAYMENT_PIN_ENTERED).
 */
public final class AuthenticatedWithPin implements Serializable {
    public final String cardName;

    public AuthenticatedWithPin(String cardName) {
        this.cardName = cardName;
    }
}
