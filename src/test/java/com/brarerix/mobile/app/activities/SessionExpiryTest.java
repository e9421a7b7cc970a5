package com.brarerix.mobile.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.home.HomeActivity;

import app.core.ActivityHost;
import app.core.HomeDestination;
import app.core.LoginSession;
import app.core.PreferenceStore;
import app.core.RegistrationStage;
import app.core.SessionAboutToExpireWarningDialogFragment;
import app.core.SessionStateHolder;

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
import org.robolectric.android.controller.ActivityController;

/**
 * "Stay logged in / get warned before the session expires / log out": every secure screen
 * (INGSecureActivity) checks the session periodically (first after 5 s) and warns before it ends,
 * logs out when it has ended, and sends a screen opened without a session to the login.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SessionExpiryTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
        PreferenceStore preferences = ((INGApplication) RuntimeEnvironment.getApplication()).userPreferencesManager;
        preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
        preferences.userPreference.registrationStage = RegistrationStage.PIN_CONFIRMED;
        SessionStateHolder.instance = new SessionStateHolder();
    }

    @After
    public void tearDown() {
        backend.stop();
        // The session holder is static: the next test class starts without this session.
        SessionStateHolder.instance = null;
    }

    /** A logged-in session whose last backend response was {@code ago} ms ago. */
    private static LoginSession session(long timeout, long ago) {
        LoginSession session = SessionStateHolder.instance.state;
        session.setSessionKey("0123456789abcdef");
        session.timeoutMillis = timeout;
        session.lastResponseTime = SystemClock.elapsedRealtime() - ago;
        return session;
    }

    private static Intent home() {
        return HomeActivity.createIntent(RuntimeEnvironment.getApplication(), HomeDestination.Route.OVERVIEW);
    }

    /** Idles the main looper until the condition holds, at most 40 s (checks come after 5 s, then every 30 s). */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 40_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void warnsBeforeTheSessionEndsAndLogsOutOnRequest() throws Exception {
        session(10 * 60_000L, 0);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, home()).setup();
        HomeActivity activity = controller.get();
        assertFalse(activity.isFinishing());
        // Less than a minute left at the next check.
        SessionStateHolder.instance.state.lastResponseTime = SystemClock.elapsedRealtime() - (10 * 60_000L - 30_000L);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("top_level_dialog_tag") != null);
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("top_level_dialog_tag");
        assertTrue(dialog instanceof SessionAboutToExpireWarningDialogFragment);
        // The user chooses to log out: the session ends and the login screen comes up.
        AlertDialog alert = (AlertDialog) ((SessionAboutToExpireWarningDialogFragment) dialog).getDialog();
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SessionStateHolder.instance.state.isLoggedIn());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityHost.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        controller.pause().stop().destroy();
    }

    @Test
    public void endedSessionLogsOut() throws Exception {
        session(10 * 60_000L, 0);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, home()).setup();
        SessionStateHolder.instance.state.lastResponseTime = SystemClock.elapsedRealtime() - 11 * 60_000L;
        // The periodic check ends the session. (Secure screens that earlier tests left resumed run
        // their own checks on the same session, so the login screen may come from one of them.)
        waitFor(() -> !SessionStateHolder.instance.state.isLoggedIn());
        assertFalse(SessionStateHolder.instance.state.isLoggedIn());
        controller.pause().stop().destroy();
    }

    @Test
    public void secureScreenWithoutValidSessionGoesToLogin() {
        // Never logged in, and a session that timed out while the app was away.
        for (long ago : new long[]{-1, 11 * 60_000L}) {
            SessionStateHolder.instance = new SessionStateHolder();
            if (ago >= 0) {
                session(10 * 60_000L, ago);
            }
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home()).create().get();
            assertTrue(activity.isFinishing());
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(ActivityHost.class.getName(), next.getComponent().getClassName());
        }
    }
}
