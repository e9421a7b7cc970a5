package app.core

/**
 * The last PIN digit was entered: the wallet takes the PIN for the card's next payment; the
 * payment goes on authenticated with the PIN, in the double-tap stage when the terminal paused.
 * A PIN the wallet refuses is cleared for a new try.
 */
class PinDigitHandler(private val presenter: EnterPaymentPinPresenter) : () -> Unit {
    override fun invoke() {
        val pinBuffer = presenter.pinBuffer
        val cardName = presenter.state.cardName
        val card = MatrixCardRepository.getCard(cardName)
        val accepted = card != null && card.parseTlvLength(pinBuffer.bytes.copyOf(pinBuffer.length)) >= 0
        if (!accepted) {
            AsciiBuffer.resetAll(pinBuffer)
            presenter.view?.showNumberOfPinTilesMarked(0, null)
            return
        }
        val authenticatedWithPin = AuthenticatedWithPin(cardName)
        val transactionContext = presenter.transactionContext
        transactionContext.lock.lock()
        try {
            transactionContext.authentication = authenticatedWithPin
        } finally {
            transactionContext.lock.unlock()
        }
        presenter.onPinEntered(authenticatedWithPin, presenter.state.tapContext as? TerminalCommunicationPaused)
    }
}
