package app.core;

import com.brarerix.mobile.module.paymentrequest.di.PaymentRequestModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class PaymentRequestModuleFactory implements Factory<PaymentRequestComponent> {
    private PaymentRequestModule module;

    public static PaymentRequestComponent provide(PaymentRequestModule paymentRequestModule) {
        return (PaymentRequestComponent) Objects.requireNonNull(paymentRequestModule.providePaymentRequestComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        return (PaymentRequestComponent) Objects.requireNonNull(this.module.providePaymentRequestComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
