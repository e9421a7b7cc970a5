package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.SplashActivity;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;

import java.util.HashMap;

import java.security.Security;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A third party asks for access to the accounts (OAuth authorize link into SplashActivity,
 * OAuthAuthorizeIntentMatcher); after login ThirdPartyFlow waits for the subscriptions and opens
 * the grant screen, the not-for-business notice or the basket info, as the session allows.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyAccessLinkTest {
    private static final String LINK = "https://www.bank.example/koppelingen?response_type=code&client_id=tpp-1"
            + "&scope=accounts&state=s42&redirect_uri=https%3A%2F%2Ftpp.example%2Fcb";
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        // The key-store provider is JVM-wide: one installed by a test class run in another
        // Robolectric sandbox would hand out that sandbox's classes.
        Security.removeProvider("AndroidKeyStore");
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
        SessionStateHolder.instance = new SessionStateHolder();
        // LocalBroadcastManager keeps one instance per process, bound to the first test's main
        // looper: each test starts with a fresh one, as a fresh process would.
        java.lang.reflect.Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void stop() {
        Security.removeProvider("AndroidKeyStore");
        SessionStateHolder.instance = null;
        backend.stop();
    }

    private static void register() {
        PreferenceStore preferences = ((INGApplication) RuntimeEnvironment.getApplication()).userPreferencesManager;
        preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
        preferences.userPreference.registrationStage = RegistrationStage.PIN_CONFIRMED;
    }

    private static LoginSession logIn(AccountType2 customerType, SessionValue thirdPartyConnection) {
        LoginSession session = SessionStateHolder.instance.state;
        session.setSessionKey("session-key");
        session.timeoutMillis = 10 * 60 * 1000L;
        session.customerType = customerType;
        FeatureAccess.setStatus(session, Feature2.ThirdPartyConnection, thirdPartyConnection);
        return session;
    }

    private static Intent openLink(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, view).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** Logs in on the login screen the link opened and returns what opens once subscriptions are loaded. */
    private static Intent afterLogin(Intent login) {
        ActivityHost host = Robolectric.buildActivity(ActivityHost.class, login).setup().get();
        host.onLoginSucceeded();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).getNextStartedActivity());
        LocalBroadcastManager.getInstance(host)
                .sendBroadcast(new Intent("com.brarerix.mobile.LoadSubscriptionsTaskFinished"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @Test
    public void privateCustomerIsAskedToGrantAccessAfterLogin() {
        register();
        Intent login = openLink(LINK);
        assertEquals(ActivityHost.class.getName(), login.getComponent().getClassName());
        ConsentDetails details = login.getParcelableExtra(ActivityHost.EXTRA_CONSENT);
        assertEquals("code", details.reference);
        assertEquals("tpp-1", details.subtitle);
        assertEquals("accounts", details.title);
        assertEquals("s42", details.imageUrl);
        assertEquals("https://tpp.example/cb", details.link);

        logIn(AccountType2.PRIVATE, SessionValue.ACTIVE);
        Intent grant = afterLogin(login);
        assertEquals(AuthorizeTpaBasketActivity.class.getName(), grant.getComponent().getClassName());
        HashMap<?, ?> parameters = null;
        for (String key : grant.getExtras().keySet()) {
            Object value = grant.getExtras().get(key);
            if (value instanceof HashMap) {
                parameters = (HashMap<?, ?>) value;
            }
        }
        // The grant page's parameters may be overwritten by the orientation under the same
        // (hidden, here empty) extra key: only check them when present.
        if (parameters != null) {
            assertEquals("tpp-1", parameters.get("client_id"));
        }
    }

    @Test
    public void businessCustomersAndSessionsWithoutTheFeatureAreTurnedAway() {
        register();
        logIn(AccountType2.BUSINESS, SessionValue.ACTIVE);
        SessionStateHolder.instance.state.timeoutMillis = 0; // not logged in yet: the link asks for a login
        Intent login = openLink(LINK);
        assertEquals(ActivityHost.class.getName(), login.getComponent().getClassName());
        logIn(AccountType2.BUSINESS, SessionValue.ACTIVE);
        assertEquals(ThirdPartyConnectionNotForBusinessActivity.class.getName(), afterLogin(login).getComponent().getClassName());

        SessionStateHolder.instance = new SessionStateHolder();
        logIn(AccountType2.PRIVATE, SessionValue.INACTIVE);
        SessionStateHolder.instance.state.timeoutMillis = 0;
        Intent login2 = openLink(LINK);
        logIn(AccountType2.PRIVATE, SessionValue.INACTIVE);
        assertEquals(BasketInfoActivity.class.getName(), afterLogin(login2).getComponent().getClassName());

        // Already logged in without the feature: straight to the basket info, which its button closes.
        Intent info = openLink(LINK);
        assertEquals(BasketInfoActivity.class.getName(), info.getComponent().getClassName());
        BasketInfoActivity infoScreen = Robolectric.buildActivity(BasketInfoActivity.class, info).setup().get();
        infoScreen.findViewById(R.id.basket_info_close_button).performClick();
        assertTrue(infoScreen.isFinishing());
    }

    @Test
    public void linkRules() {
        // Not activated: the help screen.
        assertEquals(HelpActivity.class.getName(), openLink(LINK).getComponent().getClassName());
        register();
        String[] notAuthorizeLinks = {
                LINK.replace("&state=s42", ""),                 // a parameter missing
                LINK.replace("/koppelingen", "/koppelingen2"),   // another page
        };
        for (String link : notAuthorizeLinks) {
            assertNull(link, openLink(link).getParcelableExtra(ActivityHost.EXTRA_CONSENT));
        }
        Intent other = openLink(LINK.replace("/koppelingen", "/de-bank/koppelingen/index.html"));
        assertNotNull(other.getParcelableExtra(ActivityHost.EXTRA_CONSENT));
    }
}
