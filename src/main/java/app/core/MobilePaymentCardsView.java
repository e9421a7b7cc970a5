package app.core;

/**
 * The mobile payment cards screen as its presenter (MobilePaymentCardsPresenter) drives it.
 */
public interface MobilePaymentCardsView {
    /** Shows the cards that are there to display. */
    void a();
}
