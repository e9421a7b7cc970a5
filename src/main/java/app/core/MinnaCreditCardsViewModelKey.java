package app.core;

import java.util.List;

/** What a MinnaCreditCardsViewModel is built from: the credit cards the consent is asked for (the backend is not kept). */
public final class MinnaCreditCardsViewModelKey {
    public final List<?> creditCards;

    public MinnaCreditCardsViewModelKey(List<?> creditCards, BackendCommunication backend) {
        this.creditCards = creditCards;
    }
}
