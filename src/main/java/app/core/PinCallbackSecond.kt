package app.core

import io.reactivex.functions.Consumer

/** The cards could not be loaded for the PIN step. */
class PinCallbackSecond(private val presenter: EnterPaymentPinPresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        presenter.transactionContext.reset()
        presenter.onFailedToLoadCards(ConnectionException2("Cannot load cards", error))
    }
}
