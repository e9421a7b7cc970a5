package app.core;

import java.util.List;

/** What a MinnaCreditCardsViewModel is built from: the credit cards the consent is asked for and the backend. */
public final class MinnaCreditCardsViewModelKey {
    public final List<?> creditCards;
    public final BackendCommunication backend;

    public MinnaCreditCardsViewModelKey(List<?> creditCards, BackendCommunication backend) {
        this.creditCards = creditCards;
        this.backend = backend;
    }
}
