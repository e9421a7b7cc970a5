/*
 * Reports payment errors to analytics. An IDealException is mapped to a dedicated event or to a
 * generic error event carrying its numeric code, and any other BaseException is sent as a generic
 * error event labelled with its message.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.brarerix.mobile.R;

public final class IDealAnalyticsTracker {
    public final Analytics analytics;

    public IDealAnalyticsTracker(Analytics analytics) {
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        this.analytics = analytics;
    }

    public final void trackIDealException(BaseException exception) {
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        if (exception instanceof IDealException) {
            IDealException iDealException = (IDealException) exception;
            // Only TransactionCannotBeFound, QRAlreadyUsed and QRExpired have their own events;
            // every other type goes to the generic error event with type.getCode() as its
            // argument.
            switch (iDealException.type) {
                case TransactionCannotBeFound:
                    this.analytics.trackEvent(R.string.ideal_analytics_transaction_not_found);
                    break;
                case QRAlreadyUsed:
                    this.analytics.trackEvent(R.string.ideal_analytics_qr_already_used);
                    break;
                case QRExpired:
                    this.analytics.trackEvent(R.string.ideal_analytics_qr_expired);
                    break;
                default:
                    this.analytics.trackEventWithArguments(R.string.ideal_analytics_error, R.string.ideal_analytics_error_code, Integer.valueOf(iDealException.type.getCode()));
                    break;
            }
            // Returning here keeps an IDealException from also being tracked a second time by the
            // generic path below.
            return;
        }
        // Non-iDEAL errors are tracked with their message, or the generic code when there is none.
        String message = exception.getMessage();
        // label is an Object because it holds either the String message or the boxed Generic code.
        Object label = message;
        if (message == null) {
            label = IDealExceptionType.Generic.getCode();
        }
        this.analytics.trackEventWithArguments(R.string.ideal_analytics_error, R.string.ideal_analytics_error_code, label);
    }
}
