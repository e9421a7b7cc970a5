package app.core

/**
 * Puts a loaded card list into the start-payment state. A list already shown is replaced only
 * when a reload is allowed.
 */
class CardListDataHandler(
    private val cards: List<PaymentCard2>,
    private val allowReloadIfDataExist: Boolean
) : (StartPaymentViewState) -> Unit {
    override fun invoke(state: StartPaymentViewState) {
        if (state.cards.isNotEmpty() && !allowReloadIfDataExist) {
            return
        }
        state.cards = cards
        state.onCardsChanged?.invoke(cards)
    }
}
