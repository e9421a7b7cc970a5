package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.SplashActivity;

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
import org.robolectric.annotation.GraphicsMode;

/**
 * A webshop's iDEAL redirect opens the app through SplashActivity (ACTION_VIEW as the system
 * delivers it); IdealRedirectMatcher routes it to the login (registered device), the not-registered
 * notice, or the invalid-redirect login notice; after login the iDEAL start screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IDealDeepLinkTest {
    private static final String DETECT = "https://checkout.payments.example/ideal/static/detect/ideal_detect_mob";
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        // The key-store provider is JVM-wide: one installed by a test class run in another
        // Robolectric sandbox would hand out that sandbox's classes.
        Security.removeProvider("AndroidKeyStore");
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
    }

    @After
    public void stopBackend() {
        Security.removeProvider("AndroidKeyStore");
        backend.stop();
    }

    private static void register() {
        PreferenceStore preferences = ((INGApplication) RuntimeEnvironment.getApplication()).userPreferencesManager;
        preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
        preferences.userPreference.registrationStage = RegistrationStage.PIN_CONFIRMED;
        preferences.userPreference.profileId = "profile-1";
    }

    /** Delivers the link to SplashActivity as the system does and returns the intent it starts. */
    private static Intent openLink(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        android.content.pm.ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        if (handler != null) {
            // The system resolves the link through the manifest's intent filters.
            assertEquals(SplashActivity.class.getName(), handler.activityInfo.name);
        }
        view.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, view).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void registeredDeviceLogsInForTheOrderAndOpensTheIDealStartAfterLogin() {
        register();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(DETECT + "?trxid=0050001234567890&random=Ab12cd"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0));
        Intent login = openLink(DETECT + "?trxid=0050001234567890&random=Ab12cd");
        assertEquals(ActivityHost.class.getName(), login.getComponent().getClassName());
        assertEquals("0050001234567890", login.getStringExtra(ActivityHost.EXTRA_IDEAL_LINK));
        assertEquals("Ab12cd", login.getStringExtra(ActivityHost.EXTRA_IDEAL_ORIGIN));
        // After login, the intent's handler (ContentIntentHandler) decides what opens.
        IntentHandler handler = IntentHandler.forIntent(login);
        assertEquals(ContentIntentHandler.class, handler.getClass());
        ActivityHost host = Robolectric.buildActivity(ActivityHost.class, login).setup().get();
        host.onLoginSucceeded();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(IDealActivity.class.getName(), next.getComponent().getClassName());
        StartIDealScheme scheme = next.getParcelableExtra(IDealActivity.EXTRA_SCHEME);
        assertTrue(scheme instanceof StartIDealScheme.Redirect);
        assertEquals("0050001234567890", Uri.parse(scheme.url).getQueryParameter("trxid"));
        assertEquals("Ab12cd", Uri.parse(scheme.url).getQueryParameter("random"));
    }

    @Test
    public void leavingTheLoginOfAnIDealLinkAsksToCancelTheOrder() {
        register();
        ActivityHost host = Robolectric.buildActivity(ActivityHost.class, openLink(DETECT + "?trxid=0050001234567890&random=Ab12cd")).setup().get();
        host.onBackPressed();
        Intent abort = shadowOf(host).getNextStartedActivity();
        assertEquals(AbortIdealOrderActivity.class.getName(), abort.getComponent().getClassName());
        assertTrue(host.isFinishing());
        AbortIdealOrderActivity activity = Robolectric.buildActivity(AbortIdealOrderActivity.class, abort).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0050001234567890", AbortIdealOrderActivity.getTransactionId(activity));
        assertEquals("Ab12cd", AbortIdealOrderActivity.getRandomId(activity));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("DELETE_CONFIRMATION_DIALOG"));
    }

    @Test
    public void unregisteredDeviceIsToldAndCloseReturnsToTheMerchant() {
        Intent notice = openLink("https://portal.payments.example/ideal/betalen/inlog-annuleren/static/ideal_detect_mob?trxid=42&random=xyz");
        assertEquals(IDealNotRegisteredActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("42", notice.getStringExtra("trxid"));
        IDealNotRegisteredActivity activity = Robolectric.buildActivity(IDealNotRegisteredActivity.class, notice).setup().get();
        activity.findViewById(R.id.ideal_not_registered_close_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("42", browser.getData().getQueryParameter("trxid"));
        assertEquals("xyz", browser.getData().getQueryParameter("random"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void malformedRedirectsShowTheInvalidRedirectNotice() {
        register();
        String[] links = {
                DETECT + "?random=abc",                        // no transaction
                DETECT + "?trxid=12a4&random=abc",              // not digits
                DETECT + "?trxid=12345678901234567&random=abc", // 17 digits
                DETECT + "?trxid=123&random=ab-c",              // random not alphanumeric
                DETECT + "?trxid=123",                          // no random
        };
        for (String link : links) {
            Intent next = openLink(link);
            assertEquals(link, ActivityHost.class.getName(), next.getComponent().getClassName());
            assertTrue(link, next.getBooleanExtra(ActivityHost.EXTRA_INVALID_REDIRECT, false));
            assertNull(link, next.getStringExtra(ActivityHost.EXTRA_IDEAL_LINK));
        }
    }

    @Test
    public void otherAddressesAreNoIDealRedirect() {
        register();
        String[] links = {
                "http://checkout.payments.example/ideal/static/detect/ideal_detect_mob?trxid=1&random=a", // not https
                "https://checkout.payments.example/ideal/static/detect/other?trxid=1&random=a",          // other page
                "https://shop.example/ideal/static/detect/ideal_detect_mob?trxid=1&random=a",            // other host
        };
        for (String link : links) {
            Intent next = openLink(link);
            assertNull(link, next.getStringExtra(ActivityHost.EXTRA_IDEAL_LINK));
            assertFalse(link, next.getBooleanExtra(ActivityHost.EXTRA_INVALID_REDIRECT, false));
        }
    }

    @Test
    public void aPaymentInitiationOpensItsApprovalAfterLoginWhichShowsItsRefusedLoad() {
        register();
        Intent login = ActivityHost.createIntentForPaymentInitiationService(RuntimeEnvironment.getApplication(), "pis-1", "https://tpp.example/return");
        ActivityHost host = Robolectric.buildActivity(ActivityHost.class, login).setup().get();
        host.onLoginSucceeded();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PisActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pis-1", next.getStringExtra(ActivityHost.EXTRA_PIS_PAYMENT_ID));
        testsupport.LoginState.logIn(AccountType2.PRIVATE);
        try {
            // the payment's request goes through the encrypted proxy client, which refuses it: the failure is shown
            PisActivity pis = Robolectric.buildActivity(PisActivity.class, next).setup().get();
            testsupport.LoginState.idleUntil(() -> !pis.getSupportFragmentManager().getFragments().isEmpty());
            assertEquals(1, pis.getSupportFragmentManager().getFragments().size());
            assertTrue(pis.getSupportFragmentManager().getFragments().get(0) instanceof androidx.fragment.app.DialogFragment);
        } finally {
            testsupport.LoginState.logOut();
            SessionStateHolder.instance = null;
        }
    }
}
