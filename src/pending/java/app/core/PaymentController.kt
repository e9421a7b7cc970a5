/*
 * Loads the current payment's details on the IO dispatcher and turns adjustable or fixed details
 * into a state to show. It also wraps suspending work so that failures reach the presenter and a
 * failure report.
 */
package app.core

import kotlinx.coroutines.withContext

open class PaymentController {

    suspend fun loadPaymentDetails() {
        val paymentId = paymentId()
        detailsPair = withContext(dispatchers.io()) {
            repository().getPaymentDetailsPair(paymentId)
        }
        // A null result tells the presenter there are no details and then aborts with
        // NullPointerException, so showPaymentDetails is skipped.
        val state = when (val paymentDetails = detailsPair?.paymentDetails) {
            is AdjustablePaymentDetails -> processAdjustable(paymentDetails)
            is FixedPaymentDetails -> processFixed(paymentDetails)
            null -> {
                presenter().onNoDetails()
                throw NullPointerException()
            }
            else -> throw NoWhenBranchMatchedException()
        }

        showPaymentDetails(state)
    }


    suspend fun withErrorHandling(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            // The presenter sees every exception, including unlisted ones, before the failure
            // report is made.
            presenter().onError(e)
            // Only the known failure types are passed on; anything else is reported without a cause
            val cause = when (e) {
                is ValidationException,
                is ServerException,
                is NetworkException,
                is AuthException -> e
                else -> null
            }
            reportFailure(cause)
        }
    }

    fun fetchBalance(accountId: String) = repository().getBalance(accountId)

    fun updatePayment(paymentId: String, account: AccountDetails2) = repository().updatePayment(paymentId, account)


}
