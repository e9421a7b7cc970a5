package app.core

/** Whether the cards list shows its credit cards section (CardsPresenter resolves it while loading). */
sealed class CreditCardsSectionState {
    object Loading : CreditCardsSectionState()
    object Visible : CreditCardsSectionState()
    object Hidden : CreditCardsSectionState()
}
