package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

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

/**
 * The abort screen of an iDEAL order (AbortIdealOrderActivity, opened by its intent factory)
 * asks whether to cancel the order. "Yes" cancels it at the backend (AbortIdealApi); that request
 * can't be made here (SecureNetworkClient takes only encrypted requests, whose keys are hidden
 * strings), so only "No" is followed to its end.
 */
@RunWith(RobolectricTestRunner.class)
public class AbortIdealOrderActivityTest {
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        // The key-store provider is JVM-wide: one installed by a test class run in another
        // Robolectric sandbox would hand out that sandbox's classes.
        Security.removeProvider("AndroidKeyStore");
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
        PreferenceStore preferences = ((INGApplication) RuntimeEnvironment.getApplication()).userPreferencesManager;
        preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
        preferences.userPreference.registrationStage = RegistrationStage.PIN_CONFIRMED;
        preferences.userPreference.profileId = "profile-1";
    }

    @After
    public void stop() {
        Security.removeProvider("AndroidKeyStore");
        backend.stop();
    }

    @Test
    public void answeringNoClosesTheScreenAndKeepsTheOrder() {
        Intent intent = AbortIdealOrderActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "Ab12cd", "0050001234567890");
        AbortIdealOrderActivity activity = Robolectric.buildActivity(AbortIdealOrderActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DELETE_CONFIRMATION_DIALOG");
        assertNotNull(dialog);
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        assertEquals(activity.getString(R.string.cancel_transaction_no_button), alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        Object state = ((AbortIdealStateHolder) AbortIdealOrderActivity.getViewModel(activity).stateHolder).state.getValue();
        assertNull(state);
    }
}
