package app.core;

import android.os.Bundle;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGSecureActivity;
import com.brarerix.mobile.home.HomeActivity;

import java.util.UUID;

/**
 * One agreement's page: opened from an overview row (AgreementsFragment.onAgreementSelected) and after a
 * money transfer (MoneyTransferNavigator), with the agreement's UUID under ARG_AGREEMENT_UUID; it shows
 * the agreement's page (AgreementPageFragment), as home does for a destination that names an agreement
 * (a push). Without an agreement it opens home and finishes; on xlarge screens ActivityRedirector sends
 * AgreementActivity to HomeActivity directly.
 */
public final class AgreementActivity extends INGSecureActivity {
    public static final Companion Companion = new Companion();

    @Override
    public void onCreateSecure(Bundle savedInstanceState) {
        super.onCreateSecure(savedInstanceState);
        UUID agreementUuid = (UUID) getIntent().getSerializableExtra("ARG_AGREEMENT_UUID");
        if (agreementUuid == null) {
            startActivity(HomeActivity.createIntent(this, HomeDestination.Route.DEFAULT));
            finish();
            return;
        }
        setContentView(R.layout.activity_base);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, AgreementPageFragment.newInstance(agreementUuid.toString()))
                    .commit();
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
