package app.core;

/**
 * Presenter of the payment cards screen (com.brarerix.mobile.cardmanagement.PaymentCardsPresenter),
 * the presenter type of PaymentCardsViewModel. No screen of this tree creates it, so it holds no
 * work of its own.
 */
public final class PaymentCardsPresenter implements MvpPresenter {
    @Override
    public final void start() {
    }

    @Override
    public final void clear() {
    }
}
