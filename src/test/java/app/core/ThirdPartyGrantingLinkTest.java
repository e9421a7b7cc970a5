package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.SplashActivity;

import backend.standin.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A third-party product URL opens the granting flow, whose load step (authorize, then the grant
 * info) the stand-in answers with an error: the flow shows its error dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyGrantingLinkTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void productUrlOpensGrantingAndEndsInItsErrorDialog() throws Exception {
        PreferenceStore preferences = ((INGApplication) RuntimeEnvironment.getApplication()).userPreferencesManager;
        preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
        preferences.userPreference.registrationStage = RegistrationStage.PIN_CONFIRMED;
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bank.example/koppelingen/grant-7?response_type=code"
                + "&client_id=tpp-1&scope=accounts&state=s42&redirect_uri=https%3A%2F%2Ftpp.example%2Fcb"))
                .addCategory(Intent.CATEGORY_BROWSABLE).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, view).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ThirdPartyGrantingActivity.class.getName(), next.getComponent().getClassName());

        ThirdPartyGrantingActivity host = Robolectric.buildActivity(ThirdPartyGrantingActivity.class, next).setup().get();
        ThirdPartyGrantingFragment fragment = (ThirdPartyGrantingFragment) host.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        Dialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertNotNull(dialog);
        assertEquals(ConsentDialogRequest.ErrorDialog.INSTANCE, ThirdPartyGrantingFragment.getViewState(fragment).dialogRequests.getValue());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tpg__error_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
