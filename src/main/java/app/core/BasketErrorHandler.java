/*
 * Turns the outcome of a basket fetch, carried in an Intent with an optional "exception" extra,
 * into either an analytics event plus an error shown by the activity, or a move to the basket
 * list.
 */
package app.core;

import android.content.Intent;

import com.brarerix.mobile.app.activities.INGMobileActivity;
import com.brarerix.mobile.inapp.legacy.BasketListActivity;
import com.brarerix.mobile.module.basketapproval.R;

public final class BasketErrorHandler {

    /** Shows the message for a failed basket request, or opens the basket list when there was no error. */
    public static void showBasketError(final INGMobileActivity activity, final Intent intent) {
        final CodedException codedE = (CodedException) intent.getSerializableExtra("exception");
        if (codedE != null) {
            // Only codes "400" and "412" map to the frontend errors "12400" and "12412"; any other
            // code is tracked as a general error and nothing is shown to the user.
            switch (codedE.errorCode) {
                case "400":
                    activity.getAnalytics().trackEvent(R.string.basket_error_bad_request, activity.size2());
                    activity.handleException(new FrontendException("12400"));
                    break;
                case "412":
                    activity.getAnalytics().trackEvent(R.string.basket_error_precondition_failed, activity.size2());
                    activity.handleException(new FrontendException("12412"));
                    break;
                default:
                    activity.getAnalytics().trackEvent(R.string.basket_error_general, activity.size2());
                    break;
            }
        } else {
            activity.startActivity(BasketListActivity.createIntent(activity));
        }
    }

}
