package app.core

import oneapp.cardmanagement.data.model.card.DebitCard

/** What the debit cards list shows (CardsPresenter posts it): loading, the cards, none, or the load's error. */
sealed class DebitCardsViewState {
    object Loading : DebitCardsViewState()
    object Empty : DebitCardsViewState()
    class Loaded(val cards: List<DebitCard>) : DebitCardsViewState()
    class Error(val exception: Exception) : DebitCardsViewState()
}
