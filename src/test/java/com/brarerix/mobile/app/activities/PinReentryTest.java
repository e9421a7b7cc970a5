package com.brarerix.mobile.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;

import java.nio.charset.StandardCharsets;

import app.core.AsciiBuffer;
import app.core.LoginSession;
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

/**
 * P01 "Re-enter PIN for a sensitive action": PinEnteringActivity, started through its own
 * createIntent inside a session, loads the bundled blacklist.txt that PinCheckTask compares each
 * first entry with. (Its PIN pad, PinPadFragment, binds fragment_pinpad through the app module's
 * data-binding mapper; this test enters no PIN on it.)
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
}
