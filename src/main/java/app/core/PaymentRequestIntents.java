package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Intents of the payment request module. create: the preview of a payment request someone shared
 * (PaymentRequestPreviewMatcher, after login): the shared link's transaction id and the link itself.
 */
public final class PaymentRequestIntents {
    public static final Companion Companion = new Companion();

    /** Key of the shared payment request's transaction id (PaymentRequestPreviewKt reads it as transactionId). */
    public static final String EXTRA_TRANSACTION_ID = "EXTRA_TRANSACTION_ID";
    /** By name, as TransferIntentFactory opens the money transfer screen: the payment request module's host. */
    static final String PAYMENT_REQUEST_ACTIVITY = "com.brarerix.mobile.module.paymentrequest.PaymentRequestActivity";

    private PaymentRequestIntents() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent create(Context context, String transactionId, Uri data) {
            return new Intent(Intent.ACTION_VIEW, data)
                    .setClassName(context, PAYMENT_REQUEST_ACTIVITY)
                    .putExtra(EXTRA_TRANSACTION_ID, transactionId);
        }
    }
}
