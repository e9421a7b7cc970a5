package app.core

import io.reactivex.functions.Consumer

/** The wallet refilled the payment keys of the card shown: the cards are loaded again. */
class CardRefilledSubscriber(private val presenter: StartPaymentPresenter) : Consumer<LifeCycleEvent> {
    override fun accept(event: LifeCycleEvent) {
        if (event is CardRefilledEvent && event.cardName == presenter.viewState.selectedCard?.name) {
            presenter.loadCards(true)
        }
    }
}
