package com.brarerix.mobile.module.paymentrequest.di;

import app.core.PaymentRequestService;

/**
 * Dagger module of the payment requests (PaymentRequestComponent), missing from the first
 * commit: provides the payment request service that PaymentRequestModuleFactory hands to
 * PaymentRequestRepository.
 */
public final class PaymentRequestModule {

    public final PaymentRequestService providePaymentRequestComponent() {
        return new PaymentRequestService();
    }
}
