package app.core

import androidx.lifecycle.ViewModel

/** Keeps the start-payment presenter and its state across configuration changes. */
class StartPaymentViewModel(
    val presenter: StartPaymentPresenter,
    val state: StartPaymentViewState
) : ViewModel() {
    init {
        // a newly loaded card list goes to the screen the presenter is attached to
        state.onCardsChanged = { cards -> presenter.view?.showCards(cards) }
    }

    override fun onCleared() {
        presenter.compositeDisposable.clear()
        super.onCleared()
    }
}
