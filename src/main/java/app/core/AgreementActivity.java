package app.core;

import android.os.Bundle;

import com.brarerix.mobile.app.activities.INGSecureActivity;
import com.brarerix.mobile.home.HomeActivity;

import java.util.UUID;

/**
 * One agreement's page: a transaction push's destination (PushMessage; PushHandler opens home on
 * the push's account itself), and opened after a money transfer (MoneyTransferNavigator, with the
 * agreement's UUID under ARG_AGREEMENT_UUID). Home shows an
 * agreement's page (HomeDestination.Agreement), so this opens home there and finishes; on xlarge
 * screens ActivityRedirector sends AgreementActivity to HomeActivity directly.
 */
public final class AgreementActivity extends INGSecureActivity {
    public static final Companion Companion = new Companion();

    @Override
    public void onCreateSecure(Bundle savedInstanceState) {
        UUID agreementUuid = (UUID) getIntent().getSerializableExtra("ARG_AGREEMENT_UUID");
        HomeDestination destination = agreementUuid != null
                ? new HomeDestination.Agreement(agreementUuid.toString())
                : HomeDestination.Route.DEFAULT;
        startActivity(HomeActivity.createIntent(this, destination));
        finish();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
