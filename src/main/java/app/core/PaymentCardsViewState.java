package app.core;

/**
 * What the payment cards screen (PaymentCardsViewModel's view) observes from its presenter. No
 * screen of this tree creates it, so it holds nothing.
 */
public final class PaymentCardsViewState {
}
