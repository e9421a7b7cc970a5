package app.core

import androidx.lifecycle.SavedStateHandle
import java.util.Currency

/**
 * The start-payment screen's state as its arguments open it: after the PIN was entered
 * (EXTRA_PAYMENT_PIN_ENTERED) and, when the terminal paused for a second tap, with that payment's
 * amount (EXTRA_TAP_CONTEXT).
 */
class StartPaymentState(
    savedStateHandle: SavedStateHandle,
    authenticatedWithPin: AuthenticatedWithPin?,
    doubleTapContext: TerminalCommunicationPaused?
) : StartPaymentViewState(savedStateHandle) {
    init {
        doubleTapPaymentInfo = doubleTapContext?.let {
            DoubleTapPaymentInfo(it.amount, Currency.getInstance(it.currency))
        }
    }
}
