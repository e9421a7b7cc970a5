package app.core;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGSecureActivity;

import kotlin.jvm.functions.Function0;

/**
 * The debit-card management screen (orig. cardmanagement PaymentCardsActivity), opened from the
 * geoblocking deep link and the settings action. Callers build its intent themselves. It hosts the
 * cards section (CardsNavigationFragment) over the login session's backend communication.
 */
public final class PaymentCardsActivity extends INGSecureActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /** The section's fragment has constructor arguments, so it is created (and restored) here. */
    @Override
    protected FragmentFactory createFragmentFactory(Bundle savedInstanceState) {
        return new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                if (CardsNavigationFragment.class.getName().equals(className)) {
                    return PaymentCardsNavigationKt.createCardsNavigationFragment(PaymentCardsActivity.this, sessionBackendCommunication());
                }
                return super.instantiate(classLoader, className);
            }
        };
    }

    @Override
    public void onCreateSecure(Bundle savedInstanceState) {
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.cardnav_container);
        setContentView(container);
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), CardsNavigationFragment.class.getName());
            getSupportFragmentManager().beginTransaction().add(R.id.cardnav_container, fragment).commit();
        }
    }

    private BackendCommunication sessionBackendCommunication() {
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        final LoginSession loginSession = SessionStateHolder.instance.state;
        return getIngApplication().backendCommunicationFacade.createBackendCommunication(ProtocolVersion.V1_1,
                new Function0<SessionCredentials>() {
                    @Override
                    public SessionCredentials invoke() {
                        return new SessionCredentials(loginSession.sessionToken, loginSession.encryptionKey);
                    }
                });
    }
}
