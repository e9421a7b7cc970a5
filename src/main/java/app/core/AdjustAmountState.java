package app.core;

/**
 * What the iDEAL adjust-amount screen's amount field shows (oneapp.ideal.view.adjustamount
 * .AdjustAmountState), held in AdjustAmountStateContainer.state and bound by InputStateBinding:
 * <ul>
 * <li>EmptyState: the amount is being checked (the progress bar shows);</li>
 * <li>ErrorState: the amount is above the most the payer may pay (detail: that maximum);</li>
 * <li>ExceptionState: the amount is below the least the payer must pay (detail: that minimum).</li>
 * </ul>
 * In both error states the field shows the message with the bound and the action is disabled.
 */
public abstract class AdjustAmountState {
    private AdjustAmountState() {
    }

    public static final class EmptyState extends AdjustAmountState {
        public static final EmptyState INSTANCE = new EmptyState();

        private EmptyState() {
        }
    }

    public static final class ErrorState extends AdjustAmountState {
        public final MonetaryAmount2 detail;

        public ErrorState(MonetaryAmount2 detail) {
            this.detail = detail;
        }
    }

    public static final class ExceptionState extends AdjustAmountState {
        public final MonetaryAmount2 detail;

        public ExceptionState(MonetaryAmount2 detail) {
            this.detail = detail;
        }
    }
}
