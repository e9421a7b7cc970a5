package app.core;

/**
 * The cost the bank charges for a transfer in a basket; only international and urgent payments
 * have one. FinancialBasketMapper lists it after its transfer.
 */
public abstract class Cost extends BasketItem {
    public final MonetaryAmount amount;

    private Cost(MonetaryAmount amount) {
        this.amount = amount;
    }

    public static final class TrueInternationalPayment extends Cost {
        public TrueInternationalPayment(MonetaryAmount amount) {
            super(amount);
        }
    }

    public static final class TrueInternationalPaymentUrgent extends Cost {
        public TrueInternationalPaymentUrgent(MonetaryAmount amount) {
            super(amount);
        }
    }

    public static final class UrgentPayment extends Cost {
        public UrgentPayment(MonetaryAmount amount) {
            super(amount);
        }
    }
}
