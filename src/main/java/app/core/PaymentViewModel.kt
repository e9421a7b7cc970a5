package app.core

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.io.Serializable

/** Keeps the payment PIN step's presenter across configuration changes. */
class PaymentViewModel(val presenter: EnterPaymentPinPresenter) : ViewModel() {
    override fun onCleared() {
        AsciiBuffer.resetAll(presenter.pinBuffer)
        presenter.compositeDisposable.clear()
        super.onCleared()
    }

    companion object {
        /** Builds the view model from the step's dependencies, arguments and saved state. */
        fun factory(): (CardSessionManager, CardsDataManager, Analytics, String, Serializable,
                        (AuthenticatedWithPin, TerminalCommunicationPaused?) -> Unit, () -> Unit,
                        (Exception) -> Unit, SavedStateHandle) -> PaymentViewModel =
            { transactionContext, cardsDataManager, analytics, cardName, tapContext, onPinEntered,
              onNoCardsToDisplay, onFailedToLoadCards, handle ->
                PaymentViewModel(
                    EnterPaymentPinPresenter(
                        transactionContext,
                        cardsDataManager,
                        analytics,
                        EnterPaymentPinState(handle, cardName, tapContext),
                        onPinEntered,
                        onNoCardsToDisplay,
                        onFailedToLoadCards
                    )
                )
            }
    }
}
