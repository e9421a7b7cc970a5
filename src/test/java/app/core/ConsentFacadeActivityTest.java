package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;

import java.security.Security;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * A basket consent, opened as the app opens it (ConsentLauncherKt.launchConsent, as the iDIN
 * screen does) in a logged-in session; ConsentFacadeActivity returns the outcome as its result code.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentFacadeActivityTest {
    private BackendStandIn backend;

    @Before
    public void loggedIn() throws Exception {
        // The key-store provider is JVM-wide: one installed by a test class run in another
        // Robolectric sandbox would hand out that sandbox's classes.
        Security.removeProvider("AndroidKeyStore");
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
        PreferenceStore preferences = ((INGApplication) RuntimeEnvironment.getApplication()).userPreferencesManager;
        preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
        preferences.userPreference.registrationStage = RegistrationStage.PIN_CONFIRMED;
        SessionStateHolder.instance = new SessionStateHolder();
        SessionStateHolder.instance.state.setSessionKey("session-key");
        SessionStateHolder.instance.state.timeoutMillis = 10 * 60 * 1000L;
    }

    @After
    public void stop() {
        Security.removeProvider("AndroidKeyStore");
        SessionStateHolder.instance = null;
        backend.stop();
    }

    private static ActionRequest agreement() {
        return new ActionRequest("subscription-1", AccountType2.PRIVATE, "Current account", true, null);
    }

    /** Opens the consent for the basket from a caller screen and returns the consent screen. */
    private static ConsentFacadeActivity openConsent(String basketId) {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConsentLauncherKt.launchConsent(caller, basketId, "AuthorizeiDINLogin", 1905, agreement());
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(1905, started.requestCode);
        assertEquals(ConsentFacadeActivity.class.getName(), started.intent.getComponent().getClassName());
        ConsentFacadeActivity consent = Robolectric.buildActivity(ConsentFacadeActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return consent;
    }

    private static View consentView(ConsentFacadeActivity consent) {
        Fragment fragment = consent.getSupportFragmentManager().findFragmentById(R.id.consent_facade_container);
        assertTrue(fragment instanceof AbstractConsentFragment);
        return fragment.getView();
    }

    /**
     * Approving gives the consent through the TPA consent view model, which reads the basket's
     * challenge; the read meets the encrypted client here, and GmtTpaConsentExceptionHandler hands
     * the error to the app's exception handling, which shows its dialog over the consent.
     */
    @Test
    public void approvingTheBasketConsentReadsItsChallenge() throws InterruptedException {
        ConsentFacadeActivity consent = openConsent("basket-7");
        ViewGroup view = (ViewGroup) consentView(consent);
        String shown = ((TextView) view.getChildAt(0)).getText().toString();
        assertTrue(shown, shown.contains("basket-7") && shown.contains("Current account"));
        ((Button) view.getChildAt(1)).performClick();
        for (int i = 0; i < 100 && consent.getSupportFragmentManager().findFragmentByTag("generalMessageDialog") == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(consent.getSupportFragmentManager().findFragmentByTag("generalMessageDialog"));
        assertFalse(consent.isFinishing());
    }

    @Test
    public void decliningOrLeavingGiveTheirOwnResults() {
        ConsentFacadeActivity declined = openConsent("basket-8");
        ((Button) ((ViewGroup) consentView(declined)).getChildAt(2)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(declined.isFinishing());
        assertEquals(503, shadowOf(declined).getResultCode());

        ConsentFacadeActivity left = openConsent("basket-9");
        left.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(left.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(left).getResultCode());
    }

    @Test
    public void aConsentWithoutChannelAgreementIsRefused() {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        try {
            ConsentLauncherKt.launchConsent(caller, "basket-1", "AuthorizeiDINLogin", 1905, null);
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(null, shadowOf(caller).getNextStartedActivity());
    }
}
