/*
 * Shows a blocked or closed status label on an AgreementInfo view, but only for agreements that
 * have no balance.
 */
package app.core;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementStatusHelper {
    public static final void showAgreementStatusIfBalanceIsNull(Agreement agreement, AgreementInfo agreementInfoView) {
        Intrinsics.checkParameterIsNotNull(agreement, "agreement");
        Intrinsics.checkParameterIsNotNull(agreementInfoView, "agreementInfoView");
        // Both conditions must hold; with a balance present or any other status, the view is left
        // untouched, so earlier status text remains.
        if (agreement.balance == null && (agreement.status == LoanStatus.BLOCKED || agreement.status == LoanStatus.CLOSED)) {
            LoanStatus loanStatus = agreement.status;
            String str;
            if (loanStatus != null) {
                switch (loanStatus) {
                    case BLOCKED:
                        // agreementInfoView is cast to View to reach its resources, so
                        // implementations must be Views. The default branch cannot run under the
                        // guard above.
                        str = ((View) agreementInfoView).getResources().getString(oneapp.agreements2.R.string.agreement_status_blocked);
                        break;
                    case CLOSED:
                        str = ((View) agreementInfoView).getResources().getString(oneapp.agreements2.R.string.agreement_status_closed);
                        break;
                    default:
                        str = "";
                        break;
                }
            } else {
                str = "";
            }
            Intrinsics.checkExpressionValueIsNotNull(str, "when (agreement.status) \u2026 else -> \"\"\n            }");
            agreementInfoView.setStatusText(str);
        }
    }
}
