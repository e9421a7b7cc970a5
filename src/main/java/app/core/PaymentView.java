package app.core;

/** The mobile payment screen as PaymentPresenter drives it (oneapp.mobilepayments.entrypoint.navigation.payment.PaymentView). */
public interface PaymentView {
    /** Fills the PIN of the card with this name in, for a new try. */
    void prefillPin(String cardName);

    /** Loads the card with this name again after a failure. */
    void retry(String cardName);

    void close();

    /** No card can be used for paying (none loaded, or loading failed). */
    void showCardsUnavailable();
}
