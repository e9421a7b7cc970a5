package app.core;

import java.math.BigDecimal;

/**
 * What the iDEAL confirmation screen does next (oneapp.ideal.view.confirmation.ConfirmationAction; the flat name
 * ConfirmationAction is the money-transfer enum): finish the iDEAL flow, or start a payment request for the same
 * description and amount.
 */
public abstract class IDealConfirmationAction {
    private IDealConfirmationAction() {
    }

    /** Leave the iDEAL flow; [shouldRedirect]: open the merchant's [returnUrl]. */
    public static final class Finish extends IDealConfirmationAction {
        public final String returnUrl;
        public final boolean shouldRedirect;

        public Finish(String returnUrl, boolean shouldRedirect) {
            this.returnUrl = returnUrl;
            this.shouldRedirect = shouldRedirect;
        }
    }

    /** Create a payment request (the amount in euro). */
    public static final class CreatePayment extends IDealConfirmationAction {
        public final String description;
        public final BigDecimal amount;

        public CreatePayment(String description, BigDecimal amount) {
            this.description = description;
            this.amount = amount;
        }
    }
}
