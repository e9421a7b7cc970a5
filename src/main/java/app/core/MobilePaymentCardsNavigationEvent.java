package app.core;

/**
 * Where the mobile payment cards screen (MobilePaymentCardsActivity) navigates to.
 */
public abstract class MobilePaymentCardsNavigationEvent {
    private MobilePaymentCardsNavigationEvent() {
    }

    /** Leave the cards screen. */
    public static final class Close extends MobilePaymentCardsNavigationEvent {
        public static final Close INSTANCE = new Close();

        private Close() {
        }
    }

    /** Go to the accounts overview. */
    public static final class OpenOverview extends MobilePaymentCardsNavigationEvent {
        public static final OpenOverview INSTANCE = new OpenOverview();

        private OpenOverview() {
        }
    }

    /** Go on to the mobile payments screens (and leave this one). */
    public static final class ShowMobilePayments extends MobilePaymentCardsNavigationEvent {
        public static final ShowMobilePayments INSTANCE = new ShowMobilePayments();

        private ShowMobilePayments() {
        }
    }
}
