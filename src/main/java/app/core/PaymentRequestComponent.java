package app.core;

import com.brarerix.mobile.module.paymentrequest.di.PaymentRequestModule;

/**
 * Payment requests: Dagger subcomponent of ApplicationComponent, which implements it (with its Builder)
 * as a nested class.
 */
public interface PaymentRequestComponent {
    ProductsManager paymentRequestRepository();

    PaymentRequestRepository paymentRequestService();

    Analytics paymentRequestAppContext();

    interface Builder {
        Builder setPaymentRequestModule(PaymentRequestModule module);

        PaymentRequestComponent buildPaymentRequest();
    }
}
