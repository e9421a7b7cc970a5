package app.core;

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

    /** Enter the amount and how many people share it (top widget). */
    public static final class SplitAmountAction extends PaymentRequestActions {
        public static final SplitAmountAction INSTANCE = new SplitAmountAction();

        private SplitAmountAction() {
        }
    }

    /** Review and enter the description (description widget). */
    public static final class ReviewAction extends PaymentRequestActions {
        public static final ReviewAction INSTANCE = new ReviewAction();

        private ReviewAction() {
        }
    }

    /** Last step: the split-bill widget with the create button. */
    public static final class DeleteAction extends PaymentRequestActions {
        public static final DeleteAction INSTANCE = new DeleteAction();

        private DeleteAction() {
        }
    }
}
