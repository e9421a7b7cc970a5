package app.core;

import android.content.Context;

import java.text.DateFormat;

/** The day header above the payments made on that day (TransactionDateHeader rows). */
public final class PaymentStatusDelegate extends PaymentRequestTextRowDelegate<TransactionDateHeader> {
    public PaymentStatusDelegate(byte marker) {
        super(TransactionDateHeader.class);
    }

    @Override
    protected CharSequence textFor(Context context, TransactionDateHeader item) {
        return DateFormat.getDateInstance(DateFormat.LONG).format(item.date);
    }
}
