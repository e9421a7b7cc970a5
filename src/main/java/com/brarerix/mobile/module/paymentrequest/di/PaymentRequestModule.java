package com.brarerix.mobile.module.paymentrequest.di;

import app.core.BackendCommunication;
import app.core.PaymentRequestService;

/**
 * Dagger module of the payment requests (PaymentRequestComponent), missing from the first
 * commit: provides the payment request service that PaymentRequestModuleFactory hands to
 * PaymentRequestRepository, on the backend the host gives it.
 */
public final class PaymentRequestModule {
    private final BackendCommunication backendCommunication;

    public PaymentRequestModule(BackendCommunication backendCommunication) {
        this.backendCommunication = backendCommunication;
    }

    public final PaymentRequestService providePaymentRequestComponent() {
        return new PaymentRequestService(backendCommunication);
    }
}
