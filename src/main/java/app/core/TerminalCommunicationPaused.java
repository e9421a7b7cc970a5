package app.core;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The terminal paused the contactless communication and waits for a second tap
 * (oneapp.mobilepayments.data.model.payment): the amount and ISO currency code of the payment
 * shown while the user enters the PIN (EXTRA_TAP_CONTEXT).
 */
public final class TerminalCommunicationPaused implements Serializable {
    public final BigDecimal amount;
    public final String currency;

    public TerminalCommunicationPaused(BigDecimal amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
