package app.core;

/**
 * The payment requests' repository (com.brarerix.mobile.module.paymentrequest.api.PaymentRequestRepository,
 * missing from the first commit): the backend service and the in-memory lists and details that
 * the payment request screens share.
 */
public final class PaymentRequestRepository {
    public final PaymentRequestService service;
    public final PaymentRequestInMemoryDataSource local;

    public PaymentRequestRepository(PaymentRequestService service, PaymentRequestInMemoryDataSource local) {
        this.service = service;
        this.local = local;
    }
}
