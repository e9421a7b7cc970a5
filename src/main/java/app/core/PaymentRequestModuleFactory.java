/*
 * Supplies a PaymentRequestService to the dependency graph by calling
 * providePaymentRequestComponent on a PaymentRequestModule. The static create works on a module
 * passed in, and get works on the module held by this factory. Both paths throw a
 * NullPointerException with a fixed message if the module returns null.
 */
package app.core;

import com.brarerix.mobile.module.paymentrequest.di.PaymentRequestModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class PaymentRequestModuleFactory implements Factory<PaymentRequestService> {
    private PaymentRequestModule module;

    public PaymentRequestModuleFactory(PaymentRequestModule module) {
        this.module = module;
    }

    public static PaymentRequestService create(PaymentRequestModule paymentRequestModule) {
        return Objects.requireNonNull(paymentRequestModule.providePaymentRequestComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final PaymentRequestService get() {
        return Objects.requireNonNull(this.module.providePaymentRequestComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
