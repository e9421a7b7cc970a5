package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.home.HomeActivity;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Change the app PIN": the settings link change-mpin (the app's url matcher, from a secure
 * screen) opens AuthorizePinChangeActivity, which asks for the current PIN. (The PIN check logs
 * in again, whose first request takes its path from hidden strings.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangePinTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
        PreferenceStore preferences = ((INGApplication) RuntimeEnvironment.getApplication()).userPreferencesManager;
        preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
        preferences.userPreference.registrationStage = RegistrationStage.PIN_CONFIRMED;
        SessionStateHolder.instance = new SessionStateHolder();
        LoginSession session = SessionStateHolder.instance.state;
        session.setSessionKey("0123456789abcdef");
        session.timeoutMillis = 10 * 60_000L;
        session.lastResponseTime = SystemClock.elapsedRealtime();
    }

    @After
    public void tearDown() {
        backend.stop();
        // The session holder is static: the next test class starts without this session.
        SessionStateHolder.instance = null;
    }

    @Test
    public void changePinLinkOpensTheScreenThatAuthorizesThePinChange() throws Exception {
        INGApplication app = (INGApplication) RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.createIntent(app, HomeDestination.Route.DEFAULT)).setup().get();
        String url = new SettingsUrlMapper(app.getResources()).getBaseURI()
                .resolve(app.getString(R.string.change_mpin_url)).toString();
        UrlMatcher matcher = app.getApplicationComponent().getUrlMatcher();
        assertTrue(matcher.canHandle(url));
        matcher.getHandler(home, url).invoke(Unit.INSTANCE);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AuthorizePinChangeActivity.class.getName(), next.getComponent().getClassName());
        // A secure screen: inside the session it stays open.
        AuthorizePinChangeActivity screen = Robolectric.buildActivity(AuthorizePinChangeActivity.class, next).create().get();
        assertFalse(screen.isFinishing());
    }
}
