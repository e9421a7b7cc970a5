package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * The shared payment request's preview screen (PaymentRequestPreviewFragment): [state] drives the
 * layout's progress/status/content, [paymentRequest] fills the content. Loads on creation.
 */
class PaymentRequestPreviewViewModel(
    private val interactor: PaymentRequestPreviewInteractor,
    val state: PaymentRequestViewModel
) : ViewModel() {
    val paymentRequest: LiveData<PaymentRequestShared>
        get() = interactor.paymentRequest

    init {
        interactor.load()
    }

    fun onPayClicked() {
        interactor.pay()
    }

    fun onCloseClicked() {
        interactor.close()
    }

    override fun onCleared() {
        interactor.clear()
    }
}
