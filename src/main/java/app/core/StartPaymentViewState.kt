package app.core

import androidx.lifecycle.SavedStateHandle

/**
 * What the start-payment screen shows: the cards, the card picked to pay with (kept in the saved
 * state under EXTRA_SELECTED_CARD) and the amount of a double-tap payment.
 */
open class StartPaymentViewState(val savedStateHandle: SavedStateHandle) {
    var card: PaymentCard2? = savedStateHandle.get<PaymentCard2>("EXTRA_SELECTED_CARD")

    val selectedCard: PaymentCard2?
        get() = card

    var cards: List<PaymentCard2> = emptyList()

    var doubleTapPaymentInfo: DoubleTapPaymentInfo? = null

    /** Told when a new list of cards is to be shown. */
    var onCardsChanged: ((List<PaymentCard2>) -> Unit)? = null

    fun update(block: (StartPaymentViewState) -> Unit) {
        block(this)
    }
}
