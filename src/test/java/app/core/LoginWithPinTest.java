package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;

import backend.standin.BackendStandIn;
import testsupport.PinPads;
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
 * "Log in with PIN" from the login screen (ActivityHost, LoginFragment's PIN pad): the fifth
 * digit submits the PIN to LoginProcessor, which asks the backend for the SRP login variables
 * (SecureRequestHandler.getProtocolParams). That request's path, header and JSON keys are hidden
 * strings, so the stand-in cannot answer it: the login ends in the app's error handling, which is
 * what these tests follow.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginWithPinTest {
    private BackendStandIn backend;
    private org.robolectric.android.controller.ActivityController<ActivityHost> controller;
    private ActivityHost host;
    private PinEntryView pad;

    @Before
    public void openLoginScreen() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
        PreferenceStore preferences = ((INGApplication) RuntimeEnvironment.getApplication()).userPreferencesManager;
        preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
        preferences.userPreference.registrationStage = RegistrationStage.PIN_CONFIRMED;
        SessionStateHolder.instance = new SessionStateHolder();
        controller = Robolectric.buildActivity(ActivityHost.class, ActivityHost.createLoginIntent(RuntimeEnvironment.getApplication()))
                .setup().visible();
        host = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        pad = PinPads.find(host.getWindow().getDecorView(), PinEntryView.class);
        assertNotNull(pad);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // The session holder is static: the next test class starts without this session.
        SessionStateHolder.instance = null;
    }

    private void press(String... keys) {
        for (String key : keys) {
            PinPads.press(pad, key);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private androidx.fragment.app.Fragment errorDialog() {
        return host.getSupportFragmentManager().findFragmentByTag("generalMessageDialog");
    }

    /** Idles the main looper until the login's error dialog is up, at most 10 s. */
    private void waitForErrorDialog() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (errorDialog() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void enteredPinLogsInAgainstTheBackendAndShowsItsRefusal() throws Exception {
        press("1", "2", "3", "4", "5");
        waitForErrorDialog();
        assertNotNull(errorDialog());
        // The failed login leaves the user logged out on the login screen with an empty PIN.
        assertFalse(SessionStateHolder.instance.state.isLoggedIn());
        assertNull(shadowOf(host).getNextStartedActivity());
        assertFalse(host.isFinishing());
        assertFalse(pad.loading);
    }

    @Test
    public void onlyACompletePinIsSubmitted() throws Exception {
        // Four digits submit nothing.
        press("1", "2", "3", "4");
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(errorDialog());
        assertFalse(pad.loading);
        // Delete takes one back, so two more are needed for the fifth.
        press("\u232B", "5");
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(errorDialog());
        press("6");
        waitForErrorDialog();
        assertNotNull(errorDialog());
    }

    /** The pad's keys sit in three columns of equal width, each digit centred in its own column. */
    @Test
    public void theKeysSitInThreeEqualColumns() {
        android.widget.GridLayout keyboard = PinPads.find(pad, android.widget.GridLayout.class);
        assertTrue(keyboard.getWidth() > 0);
        for (int i = 0; i < 12; i++) {
            android.view.View key = keyboard.getChildAt(i);
            assertEquals("key " + i + " spans a third", keyboard.getWidth() / 3, key.getWidth(), 1);
            assertEquals("key " + i + " in its column", (i % 3) * keyboard.getWidth() / 3, key.getLeft(), 1);
            if (key instanceof PinDigitKey) {
                android.view.View digit = key.findViewById(com.brarerix.mobile.tpa.widget.pin.R.id.tvKeyValue);
                assertEquals("digit " + ((PinDigitKey) key).digit + " centred", key.getWidth() / 2, digit.getLeft() + digit.getWidth() / 2, 1);
            }
        }
    }

    /** Leaving the login screen and coming back (home button, a call) leaves the PIN pad usable: its keys show. */
    @Test
    public void theKeysAreBackAfterTheLoginScreenWasPausedAndResumed() {
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.GridLayout keyboard = PinPads.find(pad, android.widget.GridLayout.class);
        assertFalse(pad.loading);
        assertEquals(android.view.View.VISIBLE, keyboard.getVisibility());
    }
}
