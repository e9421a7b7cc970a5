package app.core;

import android.content.res.Resources;
import com.brarerix.mobile.R;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\"\u001a\u00020!\u0012\u0006\u0010$\u001a\u00020#\u00a2\u0006\u0004\b%\u0010&J\u0017\u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0002H\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u0017\u0010\b\u001a\u00020\u00022\u0006\u0010\u0007\u001a\u00020\u0006H\u0003\u00a2\u0006\u0004\b\b\u0010\tJ\u0017\u0010\r\u001a\u00020\f2\b\u0010\u000b\u001a\u0004\u0018\u00010\n\u00a2\u0006\u0004\b\r\u0010\u000eJ\r\u0010\u000f\u001a\u00020\f\u00a2\u0006\u0004\b\u000f\u0010\u0010J\r\u0010\u0011\u001a\u00020\f\u00a2\u0006\u0004\b\u0011\u0010\u0010J\r\u0010\u0012\u001a\u00020\f\u00a2\u0006\u0004\b\u0012\u0010\u0010J\u001f\u0010\u0015\u001a\u00020\f2\u0006\u0010\u0014\u001a\u00020\u00132\b\b\u0002\u0010\u0007\u001a\u00020\u0006\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u0015\u0010\u0019\u001a\u00020\f2\u0006\u0010\u0018\u001a\u00020\u0017\u00a2\u0006\u0004\b\u0019\u0010\u001aJ\r\u0010\u001b\u001a\u00020\f\u00a2\u0006\u0004\b\u001b\u0010\u0010J#\u0010\u001f\u001a\u00020\u00172\b\u0010\u001c\u001a\u0004\u0018\u00010\u00172\b\u0010\u001e\u001a\u0004\u0018\u00010\u001dH\u0014\u00a2\u0006\u0004\b\u001f\u0010 \u00a8\u0006'", d2 = {"Lcom/brarerix/mobile/moneytransfer/config/INGMoneyTransferTracking;", "Loneapp/moneytransfer/deprecated/tracking/MoneyTransferTracking;", "", "code", "getVerifyPaymentDestinationErrorEventRes", "(I)I", "Lcom/brarerix/mobile/moneytransfer/component/bcc/BccNotificationComponent$ActionType;", "actionType", "getVerifyPaymentDestinationActionEventRes", "(Lcom/brarerix/mobile/moneytransfer/component/bcc/BccNotificationComponent$ActionType;)I", "Landroid/os/Bundle;", "arguments", "", "trackConsentChallenge", "(Landroid/os/Bundle;)V", "trackConfirmationSuccess", "()V", "trackConfirmationError", "trackBccInfoPage", "Lcom/brarerix/mobile/moneytransfer/component/bcc/model/BccCheckResult;", "bccCheckResult", "trackVerifyPaymentDestinationEvent", "(Lcom/brarerix/mobile/moneytransfer/component/bcc/model/BccCheckResult;Lcom/brarerix/mobile/moneytransfer/component/bcc/BccNotificationComponent$ActionType;)V", "", "orderType", "trackInstantPaymentEvent", "(Ljava/lang/String;)V", "trackResendEvent", "productType", "Loneapp/moneytransfer/global/model/MoneyTransferType;", "moneyTransferType", "getTrackingPrefix", "(Ljava/lang/String;Loneapp/moneytransfer/global/model/MoneyTransferType;)Ljava/lang/String;", "Lcom/brarerix/mobile/module/analytics/Analytics;", "analytics", "Landroid/content/res/Resources;", "resources", "<init>", "(Lcom/brarerix/mobile/module/analytics/Analytics;Landroid/content/res/Resources;)V", "Example-App_productionRelease"})
public final class MoneyTransferAnalyticsTracking extends app.core.MoneyTransferTracker {
    private static long xorKeyLong = 0L;
    // counters that steer the branches below
    private static int nextIndex = 0;
    private static char xorMaskChar = '\uf185';
    private static int cursor = 1;
    private static int xorMaskInt;

    public MoneyTransferAnalyticsTracking(app.core.Analytics analytics, Resources resources) {
        super(analytics, resources);
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(resources, "resources");
    }

    /**
     * Maps the action type to the string resource of its tracking event.
     */
    private static int getVerifyPaymentDestinationActionEventRes(app.core.BccNotificationComponent.ActionType actionType) {
        int xorResult = ((cursor + 85) % 128);
        nextIndex = xorResult;
        int i = 0;
        switch (actionType) {
            case SHOW_MORE_INFO:
                i = 1;
                break;
            case ADJUST:
                i = 2;
                break;
        }
        if ((xorResult % 2) != 0 ? i == 0 : i == 1) {
            return R.string.tracking_name_check_action_more_info;
        }
        if (i == 2) {
            return R.string.tracking_name_check_action_adjust;
        }
        int xorResult2 = ((cursor + 61) % 128);
        nextIndex = xorResult2;
        if ((xorResult2 % 2) != 0) {
            java.lang.Object[] objArr = (java.lang.Object[]) null;
            // throws NullPointerException
            int length = objArr.length;
        }
        return R.string.tracking_name_check_action_none;
    }

    /**
     * Maps the error code to the string resource of its tracking event.
     */
    private static int getVerifyPaymentDestinationErrorEventRes(int code) {
        nextIndex = ((cursor + 81) % 128);
        int i = R.string.tracking_name_check_error_750;
        int xorResult;
        switch (code) {
            case 755:
                return R.string.tracking_name_check_error_755;
            case 750:
                return i;
            case 756:
                return R.string.tracking_name_check_error_756;
            case 751:
                i = R.string.tracking_name_check_error_751;
                xorResult = (cursor + 9);
                break;
            case 752:
                return R.string.tracking_name_check_error_752;
            case 753:
                return R.string.tracking_name_check_error_753;
            case 758:
                return R.string.tracking_name_check_error_758;
            case 757:
                return R.string.tracking_name_check_error_757;
            case 754:
                return R.string.tracking_name_check_error_754;
            case 759:
                return R.string.tracking_name_check_error_759;
            case 760:
                return R.string.tracking_name_check_error_760;
            default:
                xorResult = (cursor + 5);
        }
        nextIndex = (xorResult % 128);
        return i;
    }

    /**
     * Decodes the given characters with the key material and the static masks.
     */
    public static java.lang.String decodeString(int shift, char[] key, char keyMask, char[] state, char[] input) {
        char[] keyCopy;
        char[] stateCopy;
        keyCopy = ((char[]) key.clone());
        keyCopy[0] = ((char) (keyCopy[0] ^ keyMask));
        stateCopy = ((char[]) state.clone());
        stateCopy[2] = ((char) (stateCopy[2] + shift));
        char[] output = new char[input.length];
        int index = 0;
        while (true) {
            if (!(index < input.length)) {
                java.lang.String result = new java.lang.String(output);
                cursor = ((nextIndex + 55) % 128);
                return result;
            }
            cursor = ((nextIndex + 27) % 128);
            app.core.CharShuffle.shuffleStep(keyCopy, stateCopy, index);
            output[index] = ((char) (input[index] ^ keyCopy[((index + 3) % 4)] ^ xorKeyLong ^ xorMaskInt ^ xorMaskChar));
            index++;
        }
    }

    /**
     * Tracks the check result with the default action type.
     */
    public static void trackBccCheckResult(app.core.MoneyTransferAnalyticsTracking $this, app.core.BccCheckResult bccCheckResult) {
        int xorResult = ((cursor + 43) % 128);
        nextIndex = xorResult;
        if ((xorResult % 2) != 0) {
            $this.trackVerifyPaymentDestinationEvent(bccCheckResult, app.core.BccNotificationComponent.ActionType.NONE);
            throw new java.lang.ArithmeticException("divide by zero");
        }
        $this.trackVerifyPaymentDestinationEvent(bccCheckResult, app.core.BccNotificationComponent.ActionType.NONE);
        int xorResult2 = ((cursor + 87) % 128);
        nextIndex = xorResult2;
        boolean z = false;
        if ((xorResult2 % 2) != 0) {
            z = true;
        }
        if (z) {
            java.lang.Object[] objArr2 = (java.lang.Object[]) null;
            // throws NullPointerException
            int length2 = objArr2.length;
        }
    }

    public final void trackVerifyPaymentDestinationEvent(app.core.BccCheckResult bccCheckResult, app.core.BccNotificationComponent.ActionType actionType) {
        int i = 0;
        int xorResult = ((cursor + 65) % 128);
        nextIndex = xorResult;
        if ((xorResult % 2) != 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bccCheckResult, "bccCheckResult");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionType, "actionType");
            throw new java.lang.NullPointerException();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bccCheckResult, "bccCheckResult");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionType, "actionType");
        if (bccCheckResult instanceof app.core.BccCheckResult.Error) {
            i = 1;
        }
        if (i == 0) {
            int xorResult2 = ((cursor + 13) % 128);
            nextIndex = xorResult2;
            if ((xorResult2 % 2) != 0) {
                java.lang.Object[] objArr = (java.lang.Object[]) null;
                // throws NullPointerException
                int length = objArr.length;
            }
            return;
        }
        java.lang.String str = this.getCurrentPageName();
        android.content.res.Resources resources = this.resources;
        app.core.BccCheckResult.Error error = ((app.core.BccCheckResult.Error) bccCheckResult);
        java.lang.String str2 = resources.getString(app.core.MoneyTransferAnalyticsTracking.getVerifyPaymentDestinationErrorEventRes(error.errorCode));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str2, "resources.getString(getV\u2026ccCheckResult.errorCode))");
        java.lang.String str3 = this.resources.getString(app.core.MoneyTransferAnalyticsTracking.getVerifyPaymentDestinationActionEventRes(actionType));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str3, "resources.getString(getV\u2026tionEventRes(actionType))");
        if (error.errorCode == 775 || error.errorCode == 776) {
            java.lang.String str4 = resources.getString(R.string.tracking_name_check_event_warning, str, str2, str3);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str4, "resources.getString(R.st\u2026entName, actionEventName)");
            trackEvent(str4);
            return;
        }
        cursor = ((nextIndex + 81) % 128);
        java.lang.String str5 = resources.getString(R.string.tracking_name_check_event, str, str2, str3);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str5, "resources.getString(R.st\u2026entName, actionEventName)");
        trackEvent(str5);
    }

    @java.lang.Override
    public final java.lang.String getTrackingPrefix(java.lang.String productType, app.core.OperationType moneyTransferType) {
        java.lang.Integer num = null;
        if (productType != null) {
            switch (productType.hashCode()) {
                case -1704036199:
                    if (productType.equals("SAVINGS")) {
                        int xorResult = (nextIndex + 77);
                        cursor = (xorResult % 128);
                        if ((xorResult % 2) == 0) {
                            java.lang.Object[] objArr = (java.lang.Object[]) null;
                            // throws NullPointerException
                            int i = objArr.length;
                        }
                        if (moneyTransferType == app.core.OperationType.DEPOSIT) {
                            nextIndex = ((cursor + 89) % 128);
                            num = R.string.tracking_prefix_savings_deposit;
                        } else {
                            num = R.string.tracking_prefix_savings_withdraw;
                        }
                    }
                    break;
                case 2061072:
                    if (productType.equals("CARD")) {
                        num = R.string.tracking_prefix_card;
                    }
                    break;
                case 2342128:
                    if (productType.equals("LOAN")) {
                        num = moneyTransferType == app.core.OperationType.REDEEM ? R.string.tracking_prefix_loan_redeem : R.string.tracking_prefix_loan_withdraw;
                    }
                    break;
                case 1844922713:
                    if (productType.equals("CURRENT")) {
                        int xorResult = ((cursor + 93) % 128);
                        nextIndex = xorResult;
                        if ((xorResult % 2) != 0) {
                            num = R.string.tracking_prefix_current;
                            java.lang.Object[] objArr2 = (java.lang.Object[]) null;
                            // throws NullPointerException
                            int length = objArr2.length;
                        } else {
                            num = R.string.tracking_prefix_current;
                        }
                    }
                    break;
            }
        }
        if (num != null) {
            int xorResult2 = ((cursor + 29) % 128);
            nextIndex = xorResult2;
            boolean z2 = false;
            if (xorResult2 % 2 == 0) {
                z2 = true;
            }
            java.lang.String str2 = resources.getString(num.intValue());
            if (!z2) {
                java.lang.Object[] objArr3 = (java.lang.Object[]) null;
                // throws NullPointerException
                int length2 = objArr3.length;
            }
            if (str2 != null) {
                return str2;
            }
        }
        return "";
    }
}
