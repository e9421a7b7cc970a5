package app.core

import io.reactivex.functions.Consumer

/**
 * The cards that can pay were loaded for the PIN step: the PIN is for the card picked before
 * (or the first one); with more than one card the customer may pick another.
 */
class PinCallbackFirst(private val presenter: EnterPaymentPinPresenter) : Consumer<List<PaymentCard2>> {
    override fun accept(cards: List<PaymentCard2>) {
        if (cards.isEmpty()) {
            presenter.onNoCardsToDisplay()
            return
        }
        val state = presenter.state
        val card = cards.firstOrNull { it.name == state.cardName } ?: cards.first()
        state.cardName = card.name
        presenter.transactionContext.setCard(card)
        if (cards.size > 1) {
            presenter.view?.showCardSelector(cards, card.name)
        } else {
            presenter.view?.hideCardSelector()
        }
    }
}
