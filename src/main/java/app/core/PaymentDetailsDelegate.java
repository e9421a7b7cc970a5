package app.core;

import android.content.Context;

/** The "paid by" header above the payments made towards a request (the "TransactionsPaidByHeader" row). */
public final class PaymentDetailsDelegate extends PaymentRequestTextRowDelegate<String> {
    static final String ITEM = "TransactionsPaidByHeader";

    public PaymentDetailsDelegate(byte marker) {
        super(String.class);
    }

    @Override
    public boolean isForItem(Object item) {
        return ITEM.equals(item);
    }

    @Override
    protected CharSequence textFor(Context context, String item) {
        return context.getString(com.brarerix.mobile.R.string.payment_request__paid_by_header);
    }
}
