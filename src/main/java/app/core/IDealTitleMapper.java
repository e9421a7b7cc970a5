/*
 * Chooses the string resources for an error dialog. Given an ApiException, it returns a Pair whose
 * first value is the title resource and whose second is the message resource. ApiFailure is
 * checked before the IDealException type switch. Every other exception, and every IDealException
 * type without its own case, gets the generic title and message.
 */
package app.core;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.brarerix.mobile.R;

public final class IDealTitleMapper {
    public static final Pair<Integer, Integer> titleAndMessage(ApiException apiException) {
        Intrinsics.checkParameterIsNotNull(apiException, "$this$titleAndMessage");
        if (apiException instanceof ApiFailure) {
            return new Pair<>(Integer.valueOf(R.string.ideal_api_failure_title), Integer.valueOf(R.string.ideal_api_failure_message));
        }
        if (!(apiException instanceof IDealException)) {
            // Any ApiException that is neither an ApiFailure nor an IDealException ends here with
            // the generic pair.
            return new Pair<>(Integer.valueOf(R.string.ideal_generic_error_title), Integer.valueOf(R.string.ideal_generic_error_message));
        }
        Intrinsics.checkParameterIsNotNull((IDealException) apiException, "$this$titleAndMessage");
        // Each listed type yields its own title and message pair. For example, QRExpired returns
        // ideal_qr_expired_title and ideal_qr_expired_message.
        switch (((IDealException) apiException).type) {
            case TransactionCannotBeFound:
                return new Pair<>(Integer.valueOf(R.string.ideal_transaction_not_found_title), Integer.valueOf(R.string.ideal_transaction_not_found_message));
            case QRAlreadyUsed:
                return new Pair<>(Integer.valueOf(R.string.ideal_qr_already_used_title), Integer.valueOf(R.string.ideal_qr_already_used_message));
            case QRExpired:
                return new Pair<>(Integer.valueOf(R.string.ideal_qr_expired_title), Integer.valueOf(R.string.ideal_qr_expired_message));
            case PaymentFailed:
                return new Pair<>(Integer.valueOf(R.string.ideal_payment_failed_title), Integer.valueOf(R.string.ideal_payment_failed_message));
            case PaymentAlreadyCompleted:
                return new Pair<>(Integer.valueOf(R.string.ideal_payment_already_completed_title), Integer.valueOf(R.string.ideal_payment_already_completed_message));
            case TransactionExpired:
                return new Pair<>(Integer.valueOf(R.string.ideal_transaction_expired_title), Integer.valueOf(R.string.ideal_transaction_expired_message));
            case PaymentCancelled:
                return new Pair<>(Integer.valueOf(R.string.ideal_payment_cancelled_title), Integer.valueOf(R.string.ideal_payment_cancelled_message));
            case InsufficientBalance:
                return new Pair<>(Integer.valueOf(R.string.ideal_insufficient_balance_title), Integer.valueOf(R.string.ideal_insufficient_balance_message));
            case UnavailableAccount:
                return new Pair<>(Integer.valueOf(R.string.ideal_unavailable_account_title), Integer.valueOf(R.string.ideal_unavailable_account_message));
            // These four limit types share one daily-limit pair through fall-through, so another
            // limit type only needs one more case label here.
            case DailyChannelLimit:
            case SubmitExceedsDailyLimit:
            case AuthorizeExceedsDailyLimit:
            case AuthorizeExceedsDailyLimitToOwnAccounts:
                return new Pair<>(Integer.valueOf(R.string.ideal_daily_limit_title), Integer.valueOf(R.string.ideal_daily_limit_message));
            case MultipleApprovalsNeeded:
                return new Pair<>(Integer.valueOf(R.string.ideal_multiple_approvals_title), Integer.valueOf(R.string.ideal_multiple_approvals_message));
            // Types with no case, Generic among them, fall back to the same generic texts as
            // non-IDealException errors.
            default:
                return new Pair<>(Integer.valueOf(R.string.ideal_generic_error_title), Integer.valueOf(R.string.ideal_generic_error_message));
        }
    }
}
