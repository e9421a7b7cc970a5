package app.core;

import java.util.List;

/**
 * State of the product shop's credit cards consent row (ConsentLayoutBinding / ConsentCheckBinding's state
 * variable): the row's view state and the credit cards the consent is asked for. When the consent is
 * ticked, a tap on the row's button passes all these cards on through viewState.selectedCards.
 */
public class CreditCardsConsentState {
    public final ConsentViewState viewState;
    public final List<?> creditCards;

    public CreditCardsConsentState(ConsentViewState viewState, List<?> creditCards) {
        this.viewState = viewState;
        this.creditCards = creditCards;
    }
}
