package com.brarerix.mobile.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.core.AsciiBuffer;
import app.core.LoginSession;
import app.core.PinEntryView;
import app.core.PinPadView;
import app.core.PinPadViewModel;
import app.core.PreferenceStore;
import app.core.RegistrationStage;
import app.core.SessionStateHolder;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import testsupport.PinPads;
import testsupport.LoginState;

/**
 * "Re-enter PIN for a sensitive action": PinEnteringActivity, started through its own
 * createIntent inside a session, loads the bundled blacklist.txt that PinCheckTask compares each
 * first entry with, and takes the PIN twice on its pad (PinPadFragment, which binds
 * fragment_pinpad through the app module's data-binding mapper).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PinReentryTest {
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
    public void pinScreenLoadsTheListOfEasyPinsItRefuses() {
        PinEnteringActivity activity = Robolectric.buildActivity(PinEnteringActivity.class,
                PinEnteringActivity.createIntent(RuntimeEnvironment.getApplication())).create().get();
        assertFalse(activity.isFinishing());
        assertEquals(0, activity.entryStage);
        // One entry a line, each as the bytes of a five-digit PIN pad entry.
        assertEquals(24, activity.blacklistEntries.length);
        boolean found = false;
        for (byte[] entry : activity.blacklistEntries) {
            assertEquals(new AsciiBuffer().capacity, entry.length);
            found |= AsciiBuffer.bytesEqual("12345".getBytes(StandardCharsets.US_ASCII), entry);
        }
        assertTrue(found);
    }

    @Test
    public void pinEnteredTheSameWayTwiceIsCheckedAndEndsTheScreen() {
        // The check's loader (a CachedLoader) runs only in a session that holds its backend token.
        SessionStateHolder.instance.state.sessionToken = "session-1";
        PinEnteringActivity activity = Robolectric.buildActivity(PinEnteringActivity.class,
                PinEnteringActivity.createIntent(RuntimeEnvironment.getApplication())).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        PinEntryView pad = PinPads.find(activity.getWindow().getDecorView(), PinEntryView.class);
        for (String key : new String[]{"1", "3", "5", "7", "9"}) {
            PinPads.press(pad, key);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first entry is checked against the blacklist 100 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, activity.entryStage);
        for (String key : new String[]{"1", "3", "5", "7", "9"}) {
            PinPads.press(pad, key);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The second entry matches the first one: no mismatch error, the check runs and (with no
        // protocol-2 verifier to send) succeeds, which ends the screen.
        PinPadView.ViewState state = ((PinPadViewModel) activity.pinFragment.viewModel$delegate.getValue()).view.state.getValue();
        assertFalse(state.showError);
        LoginState.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
