/*
 * A closed set of navigation events: the private no-argument constructor forces subclasses through
 * the byte constructor, whose value is ignored, and PaymentRequestMoneyTransfer carries a non-null
 * payment request.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationEvent {

    private NavigationEvent() {

    }

    public NavigationEvent(byte b) {
        this();
    }

    public static final class PaymentRequestMoneyTransfer extends NavigationEvent {

        public final PaymentRequestShared paymentRequest;

        public PaymentRequestMoneyTransfer(PaymentRequestShared paymentRequestShared) {
            super((byte) 0);
            Intrinsics.checkNotNullParameter(paymentRequestShared, "paymentRequest");
            this.paymentRequest = paymentRequestShared;
        }
    }

}
