package app.core;

/**
 * Navigation out of the mobile payment cards screen, as its presenter (MobilePaymentCardsPresenter)
 * triggers it.
 */
public interface MobilePaymentCardsNavigation {
    /** Opens the information about mobile payments. */
    void a();

    /** Continues to the enrolment of a card for mobile payments. */
    void b();
}
