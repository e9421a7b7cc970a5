package app.core

/**
 * The payment PIN step: collects the PIN's digits for the card picked to pay with and, once all
 * are entered, hands them to the wallet (PinDigitHandler).
 */
class EnterPaymentPinPresenter(
    val transactionContext: CardSessionManager,
    val cardsDataManager: CardsDataManager,
    val analytics: Analytics,
    val state: EnterPaymentPinState,
    val onPinEntered: (AuthenticatedWithPin, TerminalCommunicationPaused?) -> Unit,
    val onNoCardsToDisplay: () -> Unit,
    val onFailedToLoadCards: (Exception) -> Unit
) : RxPresenter2<EnterPaymentPinContract.View2>() {
    /** The digits entered so far, one tile each. */
    val pinBuffer = AsciiBuffer(PIN_LENGTH)

    override fun onViewAttached() {}

    companion object {
        /** A payment PIN has four digits (PinDotsView's tiles). */
        const val PIN_LENGTH = 4
    }
}
