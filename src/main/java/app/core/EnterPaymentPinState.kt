package app.core

import androidx.lifecycle.SavedStateHandle
import java.io.Serializable

/**
 * The payment PIN step's state: the card the PIN is for and the payment stage it was opened in
 * (the terminal's paused double tap, or the card picked for a tap), kept in the saved state.
 */
class EnterPaymentPinState(
    private val savedStateHandle: SavedStateHandle,
    cardName: String,
    tapContext: Serializable
) {
    var cardName: String = savedStateHandle.get<String>(KEY_CARD_NAME) ?: cardName
        set(value) {
            field = value
            savedStateHandle.set(KEY_CARD_NAME, value)
        }

    var tapContext: Serializable? = savedStateHandle.get<Serializable>(KEY_TAP_CONTEXT) ?: tapContext
        set(value) {
            field = value
            savedStateHandle.set(KEY_TAP_CONTEXT, value)
        }

    private companion object {
        const val KEY_CARD_NAME = "EXTRA_CARD_NAME"
        const val KEY_TAP_CONTEXT = "EXTRA_TAP_CONTEXT"
    }
}
