package app.core;

import android.content.Context;

import com.brarerix.mobile.module.paymentrequest.PaymentRequestTransaction;

import java.text.DateFormat;
import java.util.Currency;

/**
 * One payment made towards the request (PaymentRequestTransaction rows): the time it was made (the
 * payments of this tree carry no amount of their own, so the request's currency is not shown).
 */
public final class PaymentAmountDelegate extends PaymentRequestTextRowDelegate<PaymentRequestTransaction> {
    public PaymentAmountDelegate(Currency currency) {
        super(PaymentRequestTransaction.class);
    }

    @Override
    protected CharSequence textFor(Context context, PaymentRequestTransaction item) {
        return item.getCreated() != null ? DateFormat.getTimeInstance(DateFormat.SHORT).format(item.getCreated()) : "";
    }
}
