package app.core;

import android.content.Context;

/** The terms footer of a business request (the "TermsAndConditionsFooter" row). */
public final class PaymentActionsDelegate extends PaymentRequestTextRowDelegate<String> {
    static final String ITEM = "TermsAndConditionsFooter";

    public PaymentActionsDelegate(byte marker) {
        super(String.class);
    }

    @Override
    public boolean isForItem(Object item) {
        return ITEM.equals(item);
    }

    @Override
    protected CharSequence textFor(Context context, String item) {
        return context.getString(com.brarerix.mobile.R.string.payment_request__terms_footer);
    }
}
