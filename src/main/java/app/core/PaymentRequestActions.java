package app.core;

import java.math.BigDecimal;
import java.util.List;

/**
 * Step of the create-payment-request wizard a PaymentRequestState.Content shows; the create
 * layout (InvoiceDetailBinding) shows one widget per action.
 */
public abstract class PaymentRequestActions {
    private PaymentRequestActions() {
    }

    /** Choose the receiving account among the user's agreements (summary widget). */
    public static final class SetAgreementsAction extends PaymentRequestActions {
        public final List<?> agreements;

        public SetAgreementsAction(List<?> agreements) {
            this.agreements = agreements;
        }
    }

    /** Enter the amount (top widget), starting from the given amount (null: none yet). */
    public static final class SplitAmountAction extends PaymentRequestActions {
        public final PaymentRequestCreateParams request;
        public final BigDecimal amount;

        public SplitAmountAction(PaymentRequestCreateParams request, BigDecimal amount) {
            this.request = request;
            this.amount = amount;
        }
    }

    /** Review and enter the description (description widget). */
    public static final class ReviewAction extends PaymentRequestActions {
        public static final ReviewAction INSTANCE = new ReviewAction();

        private ReviewAction() {
        }
    }

    /** Split the amount among payers: the split-bill widget (its next button goes on to the account). */
    public static final class DeleteAction extends PaymentRequestActions {
        public static final DeleteAction INSTANCE = new DeleteAction();

        private DeleteAction() {
        }
    }
}
