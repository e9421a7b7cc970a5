package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Intents of the payment request module. create: the preview of a payment request someone shared
 * (PaymentRequestPreviewMatcher, after login): the shared link's transaction id and the link itself.
 * forRoute: the screen of home's payments destination (HomeDestination.Payments).
 */
public final class PaymentRequestIntents {
    public static final Companion Companion = new Companion();

    /** Key of the shared payment request's transaction id (PaymentRequestPreviewKt reads it as transactionId). */
    public static final String EXTRA_TRANSACTION_ID = "EXTRA_TRANSACTION_ID";
    /** Key of the address of a payment request whose details open (PaymentRequestDetailedBaseFragment's argument). */
    public static final String EXTRA_PAYMENT_REQUEST_URL = "EXTRA_PAYMENT_REQUEST_URL";
    /** Key of the flag that opens the overview of the user's payment requests. */
    public static final String EXTRA_OVERVIEW = "EXTRA_OVERVIEW";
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

        /**
         * A request's details by its address, or a new request filled in from a transaction (its
         * amount without sign, subject and account), or the overview of the requests.
         */
        public final Intent forRoute(Context context, PaymentsRoute route) {
            Intent intent = new Intent().setClassName(context, PAYMENT_REQUEST_ACTIVITY);
            if (route instanceof PaymentsRoute.PaymentRequest) {
                return intent.putExtra(EXTRA_PAYMENT_REQUEST_URL, ((PaymentsRoute.PaymentRequest) route).url);
            }
            if (route instanceof PaymentsRoute.Request) {
                PaymentsRoute.Request request = (PaymentsRoute.Request) route;
                return intent.putExtra(PaymentRequestCreateParams.ARG_AMOUNT, request.amount.abs().toPlainString())
                        .putExtra(PaymentRequestCreateParams.ARG_DESCRIPTION, request.subject)
                        .putExtra(PaymentRequestCreateParams.ARG_COMMERCIAL_ID, request.commercialId);
            }
            if (route instanceof PaymentsRoute.PaymentRequestOverview) {
                return intent.putExtra(EXTRA_OVERVIEW, true);
            }
            return null;
        }
    }
}
