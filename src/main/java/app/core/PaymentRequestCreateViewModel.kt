package app.core

import androidx.lifecycle.ViewModel

/** View model of the create-payment-request screen: its controller and the state the layout binds. */
class PaymentRequestCreateViewModel(
    val controller: PaymentRequestCreateController,
    val events: PaymentRequestEvents
) : ViewModel() {
    override fun onCleared() {
        controller.clear()
    }
}
