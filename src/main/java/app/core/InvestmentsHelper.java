/*
 * Helpers for the investments screen: open the store page of the investment app, check whether a
 * package can be launched, check whether an agreement offers the go-to-investment-app operation,
 * and expose the fixed set of operations allowed there. The only state is the ALLOWED_OPERATIONS
 * list, built once in the static initializer. The other methods take the activity or agreement as
 * their first argument and share nothing.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/investments/InvestmentsActivity;", "", "packageName", "", "tradingAppInstalled", "(Lcom/brarerix/mobile/investments/InvestmentsActivity;Ljava/lang/String;)Z", "", "openPlayStore", "(Lcom/brarerix/mobile/investments/InvestmentsActivity;)V", "", "Loneapp/agreements2/model/agreements/AgreementOperationType;", "ALLOWED_OPERATIONS", "Ljava/util/List;", "INVESTMENT_APP_PACKAGE_NAME", "Ljava/lang/String;", "Loneapp/agreements2/model/agreements/Agreement;", "getSupportsTradingApp", "(Loneapp/agreements2/model/agreements/Agreement;)Z", "supportsTradingApp", "Example-Mobile_productionRelease"}, d1 = "")
public final class InvestmentsHelper {
    // Holds EASY_INVEST_DEPOSIT, then EASY_INVEST_WITHDRAWAL. It is built with Arrays.asList, so
    // it is fixed-size: set() writes through, while add or remove throws
    // UnsupportedOperationException.
    private static final List<AgreementOperationType> ALLOWED_OPERATIONS;

    static {
        AgreementOperationType[] agreementOperationTypeArr = new AgreementOperationType[2];
        agreementOperationTypeArr[0] = AgreementOperationType.EASY_INVEST_DEPOSIT;
        agreementOperationTypeArr[1] = AgreementOperationType.EASY_INVEST_WITHDRAWAL;
        Intrinsics.checkNotNullParameter(agreementOperationTypeArr, "elements");
        Intrinsics.checkNotNullParameter(agreementOperationTypeArr, "$this$asList");
        List asList = Arrays.asList(agreementOperationTypeArr);
        Intrinsics.checkNotNullExpressionValue(asList, "ArraysUtilJVM.asList(this)");
        ALLOWED_OPERATIONS = asList;
    }

    public static final void openPlayStore(InvestmentsActivity investmentsActivity) {
        Intrinsics.checkParameterIsNotNull(investmentsActivity, "$this$openPlayStore");
        // Opens the store page with FLAG_ACTIVITY_CLEAR_TOP (67108864), so if the target activity
        // is already in the task, the activities above it are closed.
        Intent flags = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.example.investment")).setFlags(67108864);
        Intrinsics.checkExpressionValueIsNotNull(flags, "Intent(Intent.ACTION_VIE\u2026.FLAG_ACTIVITY_CLEAR_TOP)");
        try {
            investmentsActivity.startActivity(flags);
        } catch (Throwable unused) {
            investmentsActivity.handleException(new FrontendException("900"));
        }
    }

    public static final boolean tradingAppInstalled(InvestmentsActivity investmentsActivity, String str) {
        Intrinsics.checkParameterIsNotNull(investmentsActivity, "$this$tradingAppInstalled");
        Intrinsics.checkParameterIsNotNull(str, "packageName");
        // A non-null launch intent means the package is installed and has a launchable entry. An
        // installed package without one also yields false.
        return investmentsActivity.getPackageManager().getLaunchIntentForPackage(str) != null;
    }

    public static final boolean getSupportsTradingApp(Agreement agreement) {
        // True only when the agreement has an operation matching the GO_TO_INVESTMENT_APP
        // operation; a null from findOperation means unsupported.
        return agreement.findOperation(AgreementOperationType.GO_TO_INVESTMENT_APP.getOperation()) != null;
    }

    public static final List<AgreementOperationType> getAllowedOperations() {
        // Returns the shared list itself, so a set() by one caller changes it for every later
        // caller.
        return ALLOWED_OPERATIONS;
    }
}
