package app.core;

import android.content.Intent;
import android.os.Bundle;

import com.brarerix.mobile.app.activities.INGSecureActivity;

import java.util.UUID;

/**
 * Entry of an investment agreement (com.brarerix.mobile.investments.InvestmentsActivity): investing
 * is done in the bank's separate trading app. An agreement that supports it (InvestmentsHelper
 * .getSupportsTradingApp) opens that app when installed, else its Play Store page; without such an
 * agreement the agreement's own page in home is shown. The activity finishes right away.
 */
public final class InvestmentsActivity extends INGSecureActivity {
    /** Package of the trading app (the id the Play Store link of InvestmentsHelper names). */
    public static final String INVESTMENT_APP_PACKAGE_NAME = "com.example.investment";

    @Override
    public void onCreateSecure(Bundle savedInstanceState) {
        UUID agreementUuid = (UUID) getIntent().getSerializableExtra("ARG_AGREEMENT_UUID");
        Agreement agreement = agreementUuid != null
                ? AgreementFinder.findAgreement(ComponentResolver.getComponent(this).getAgreementsRepository(), agreementUuid)
                : null;
        if (agreement != null && InvestmentsHelper.getSupportsTradingApp(agreement)) {
            if (InvestmentsHelper.tradingAppInstalled(this, INVESTMENT_APP_PACKAGE_NAME)) {
                Intent launch = getPackageManager().getLaunchIntentForPackage(INVESTMENT_APP_PACKAGE_NAME);
                if (launch != null) {
                    startActivity(launch);
                }
            } else {
                InvestmentsHelper.openPlayStore(this);
            }
        } else {
            Intent agreementPage = new Intent(this, AgreementActivity.class);
            agreementPage.putExtra("ARG_AGREEMENT_UUID", agreementUuid);
            startActivity(agreementPage);
        }
        finish();
    }
}
