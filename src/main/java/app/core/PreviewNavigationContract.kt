package app.core

/**
 * Where the shared payment request's preview goes (PaymentRequestPreviewKt, the preview's
 * interactor): pay the request with a money transfer prefilled from it, or leave the preview.
 */
interface PreviewNavigationContract {
    fun payRequest(paymentRequest: PaymentRequestShared)

    fun close()
}
