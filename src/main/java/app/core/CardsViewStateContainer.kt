package app.core

import androidx.lifecycle.MutableLiveData

/**
 * The cards list's state as CardsPresenter posts it and the list screen observes it: the debit cards,
 * the credit cards section, and errors to show once (geo profile failures).
 */
class CardsViewStateContainer {
    val debitCardsViewState = MutableLiveData<DebitCardsViewState>()
    val creditCardsSectionState = MutableLiveData<CreditCardsSectionState>()
    val errorState = MutableLiveData<Consumable<Exception>>()
}
