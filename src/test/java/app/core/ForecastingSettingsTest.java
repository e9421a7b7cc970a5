package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brarerix.mobile.R;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import testsupport.LoginState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The balance forecast (look-ahead) setting: the forecasting settings address opens the settings
 * hub on its look-ahead screen (ForecastingFragment), which shows the session's forecasting status.
 * Switching it saves the setting through the app's backend client (ServiceFactoryImpl, PUT
 * /settings/forecasting); that client is the OCHAPI proxy communication, whose protocol data are
 * hidden strings, so the save fails in the app and the screen puts the switch and the session back.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ForecastingSettingsTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
    }

    @After
    public void stopBackend() {
        LoginState.logOut();
        backend.stop();
    }

    /** The forecasting settings link, followed from home as the app follows it; the screen's view. */
    private static View openForecastingSettings() {
        Intent next = SettingsHubDeepLinkTest.follow(SettingsHubDeepLinkTest.settingsUrl(R.string.forecasting_settings_url));
        assertEquals(DeepLinkDestination.FORECASTING, next.getSerializableExtra("SettingsHub.DeepLink"));
        SettingsHubActivity hub = Robolectric.buildActivity(SettingsHubActivity.class, next).setup().visible().get();
        LoginState.idleUntil(() -> hub.getSupportFragmentManager().findFragmentById(R.id.settings_hub_container) instanceof ForecastingFragment);
        Fragment shown = hub.getSupportFragmentManager().findFragmentById(R.id.settings_hub_container);
        assertTrue(String.valueOf(shown), shown instanceof ForecastingFragment);
        return shown.requireView();
    }

    private static LoginSession session() {
        return SessionStateHolder.instance.state;
    }

    @Test
    public void forecastingLinkShowsTheStatusAndAFailedSaveSwitchesBack() {
        LoginState.logIn(AccountType2.PRIVATE);
        View screen = openForecastingSettings();
        View onIcon = screen.findViewById(R.id.forecasting_screen_forecasting_on_icon);
        View offIcon = screen.findViewById(R.id.forecasting_screen_forecasting_off_icon);
        assertEquals(View.VISIBLE, offIcon.getVisibility());
        assertEquals(View.INVISIBLE, onIcon.getVisibility());

        screen.findViewById(R.id.forecasting_screen_forecasting_on_button).performClick();
        assertEquals("the switch moves at once", View.VISIBLE, onIcon.getVisibility());
        LoginState.idleUntil(() -> onIcon.getVisibility() == View.INVISIBLE);

        assertEquals(View.INVISIBLE, onIcon.getVisibility());
        assertEquals(View.VISIBLE, offIcon.getVisibility());
        assertFalse(FeatureAccess.isEnabled(session(), Feature2.Forecasting));
        assertFalse(LoginState.app().userPreferencesManager.userPreference.userCompletedMidataFlow);
    }

    /** Forecasting already on: the screen shows it, and tapping the chosen option sends nothing. */
    @Test
    public void anActiveForecastShowsOnAndTappingItAgainKeepsIt() {
        LoginState.logIn(AccountType2.PRIVATE);
        FeatureAccess.setStatus(session(), Feature2.Forecasting, SessionValue.ACTIVE);
        View screen = openForecastingSettings();
        View onIcon = screen.findViewById(R.id.forecasting_screen_forecasting_on_icon);
        assertEquals(View.VISIBLE, onIcon.getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.forecasting_screen_forecasting_off_icon).getVisibility());

        screen.findViewById(R.id.forecasting_screen_forecasting_on_button).performClick();
        LoginState.idleUntil(() -> onIcon.getVisibility() != View.VISIBLE);

        assertEquals(View.VISIBLE, onIcon.getVisibility());
        assertTrue(FeatureAccess.isEnabled(session(), Feature2.Forecasting));
    }

    /** A failed save put the switch back to off; turning the screen keeps it off, on the screen and in the session. */
    @Test
    public void aFailedSaveStaysOffWhenTheScreenTurns() {
        LoginState.logIn(AccountType2.PRIVATE);
        Intent next = SettingsHubDeepLinkTest.follow(SettingsHubDeepLinkTest.settingsUrl(R.string.forecasting_settings_url));
        ActivityController<SettingsHubActivity> hub = Robolectric.buildActivity(SettingsHubActivity.class, next).setup().visible();
        LoginState.idleUntil(() -> hub.get().getSupportFragmentManager().findFragmentById(R.id.settings_hub_container) instanceof ForecastingFragment);
        View screen = hub.get().getSupportFragmentManager().findFragmentById(R.id.settings_hub_container).requireView();
        View onIcon = screen.findViewById(R.id.forecasting_screen_forecasting_on_icon);
        screen.findViewById(R.id.forecasting_screen_forecasting_on_button).performClick();
        LoginState.idleUntil(() -> onIcon.getVisibility() == View.INVISIBLE);
        assertFalse(FeatureAccess.isEnabled(session(), Feature2.Forecasting));

        hub.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment turned = hub.get().getSupportFragmentManager().findFragmentById(R.id.settings_hub_container);
        assertTrue(String.valueOf(turned), turned instanceof ForecastingFragment);
        assertFalse("the failed choice is not written into the session", FeatureAccess.isEnabled(session(), Feature2.Forecasting));
        assertEquals(View.VISIBLE, turned.requireView().findViewById(R.id.forecasting_screen_forecasting_off_icon).getVisibility());
        assertEquals(View.INVISIBLE, turned.requireView().findViewById(R.id.forecasting_screen_forecasting_on_icon).getVisibility());
    }
}
