package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.SplashActivity;
import com.brarerix.mobile.home.HomeActivity;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/**
 * "Open a deep link / bank URL / app shortcut": the system starts SplashActivity with the
 * link or shortcut; SplashIntentHandler's matcher chain picks the screen and the login screen
 * keeps what to open after login, which IntentHandler.forIntent reads back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashDeepLinkTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
        SessionStateHolder.instance = new SessionStateHolder();
    }

    @After
    public void stopBackend() {
        backend.stop();
        // The session holder is static: the next test class starts without this session.
        SessionStateHolder.instance = null;
    }

    private static void register() {
        PreferenceStore preferences = ((INGApplication) RuntimeEnvironment.getApplication()).userPreferencesManager;
        preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
        preferences.userPreference.registrationStage = RegistrationStage.PIN_CONFIRMED;
    }

    /** Starts the splash screen with the given intent as the system would and returns what it opens. */
    private static Intent route(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private static Intent view(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    @Test
    public void bankUrlOpensLoginThatKeepsTheLink() {
        register();
        String url = "https://www.example.nl/particulier/tokenization?token=abc";
        Intent next = route(view(url));
        assertEquals(ActivityHost.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra(ActivityHost.EXTRA_TOKENIZATION));
        // The login screen comes up for it and knows what to open afterwards.
        ActivityHost host = Robolectric.buildActivity(ActivityHost.class, next).setup().get();
        assertNotNull(host.findViewById(R.id.fragment_container));
        assertFalse(IntentHandler.forIntent(host.getIntent()) instanceof ReLoginFlow);
    }

    @Test
    public void appShortcutOpensLoginForItsFeature() {
        register();
        // The launcher start publishes the shortcuts; the system starts the one long-pressed.
        route(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        android.content.pm.ShortcutInfo order = null;
        for (android.content.pm.ShortcutInfo shortcut : RuntimeEnvironment.getApplication().getSystemService(android.content.pm.ShortcutManager.class).getDynamicShortcuts()) {
            if (shortcut.getId().equals(ShortcutType.ORDER.name())) {
                order = shortcut;
            }
        }
        assertNotNull(order);
        Intent next = route(new Intent(order.getIntent()));
        assertEquals(ActivityHost.class.getName(), next.getComponent().getClassName());
        assertEquals(ShortcutType.ORDER.getId(), next.getIntExtra(ActivityHost.EXTRA_SHORTCUT, -1));
        assertTrue(IntentHandler.forIntent(next) instanceof InfoIntentHandler);
    }

    @Test
    public void matcherChainRoutesEachKindOfLink() {
        register();
        // The app's own scheme for the overview goes straight to home.
        Intent overview = route(view("examplebank-nl://overview"));
        assertEquals(HomeActivity.class.getName(), overview.getComponent().getClassName());
        // Web login via SSO is kept for after login.
        Intent sso = route(view("https://www.example.nl/playstoreandroid/web-login-via-sso"));
        assertTrue(sso.getBooleanExtra(ActivityHost.EXTRA_WEB_LOGIN_SSO, false));
        // An unknown path of the site, and a shortcut of no known type, end at the plain login.
        Intent unknown = route(view("https://www.example.nl/particulier/unknown"));
        assertEquals(ActivityHost.class.getName(), unknown.getComponent().getClassName());
        assertFalse(unknown.hasExtra(ActivityHost.EXTRA_TOKENIZATION));
        Intent none = route(SplashActivity.createIntentForAppShortcut(RuntimeEnvironment.getApplication(), ShortcutType.NONE));
        assertEquals(ActivityHost.class.getName(), none.getComponent().getClassName());
        assertFalse(none.hasExtra(ActivityHost.EXTRA_SHORTCUT));
        // With a session still active, the launcher goes straight back to home.
        LoginSession session = SessionStateHolder.instance.state;
        session.setSessionKey("0123456789abcdef");
        session.timeoutMillis = 600_000L;
        session.lastResponseTime = android.os.SystemClock.elapsedRealtime();
        Intent launcher = route(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
    }

    /** The tour (the launcher's route after activation while a step is new) pages through the device's five steps. */
    @Test
    public void theTourPagesThroughItsSteps() {
        register();
        LoginSession session = SessionStateHolder.instance.state;
        session.setSessionKey("0123456789abcdef");
        session.timeoutMillis = 600_000L;
        session.lastResponseTime = android.os.SystemClock.elapsedRealtime();
        TourActivity tour = Robolectric.buildActivity(TourActivity.class, TourActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(5, ((androidx.viewpager.widget.ViewPager) tour.findViewById(R.id.tour_pager)).getAdapter().getCount());
    }

    @Test
    public void linkOnUnregisteredDeviceStartsOnboarding() {
        Intent next = route(view("https://www.example.nl/particulier/unknown"));
        assertEquals(InitActivity.class.getName(), next.getComponent().getClassName());
    }
}
