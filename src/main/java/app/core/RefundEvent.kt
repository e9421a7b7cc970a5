package app.core

/** What the categorisation screen shows after a direct-debit refund request (RefundCoroutine). */
sealed class RefundEvent {
    /** The refund the bank made, to show and confirm (ShowRefundFragment). */
    data class ShowRefund(val refund: Refund) : RefundEvent()

    /** The request failed with this error. */
    data class ShowError(val exception: CodedException) : RefundEvent()
}
