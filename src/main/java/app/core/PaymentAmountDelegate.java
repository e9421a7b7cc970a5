package app.core;

import android.content.Context;

import com.brarerix.mobile.module.paymentrequest.PaymentRequestTransaction;

import java.text.DateFormat;
import java.util.Currency;

/**
 * One payment made towards the request (PaymentRequestTransaction rows): the time it was made. The
 * request's currency is kept for the row; the payments of this tree carry no amount of their own.
 */
public final class PaymentAmountDelegate extends PaymentRequestTextRowDelegate<PaymentRequestTransaction> {
    public final Currency currency;

    public PaymentAmountDelegate(Currency currency) {
        super(PaymentRequestTransaction.class);
        this.currency = currency;
    }

    @Override
    protected CharSequence textFor(Context context, PaymentRequestTransaction item) {
        return item.getCreated() != null ? DateFormat.getTimeInstance(DateFormat.SHORT).format(item.getCreated()) : "";
    }
}
