package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.annotation.GraphicsMode;

/**
 * Switching categorization on or off: with the categorization feature in the session, the
 * settings hub (opened as the profile screen opens it) lists the insights row; its tap opens
 * CategorizationSettingActivity, whose on and off options set the user's categorization
 * preference (the value the hub's insights row reads).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class CategorizationSettingFromHubTest {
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

    @Test
    public void insightsRowOpensTheCategorizationSettingWhoseOptionsAreKept() {
        LoginState.logIn(AccountType2.PRIVATE);
        FeatureAccess.setStatus(SessionStateHolder.instance.state, Feature2.Categorization, SessionValue.ACTIVE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsHubActivity.class)
                .putExtra("SettingsHub.DeepLink", (java.io.Serializable) null);
        SettingsHubActivity hub = Robolectric.buildActivity(SettingsHubActivity.class, intent).setup().visible().get();
        View root = hub.getWindow().getDecorView();
        String insights = hub.getString(R.string.settings_title_insights);
        LoginState.idleUntil(() -> SettingsHubDeepLinkTest.hasText(root, insights));
        TextView row = SettingsHubDeepLinkTest.findText(root, insights);
        assertNotNull(row);
        row.performClick();
        LoginState.idleUntil(() -> shadowOf(hub).peekNextStartedActivity() != null);
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CategorizationSettingActivity.class.getName(), next.getComponent().getClassName());

        CategorizationSettingActivity screen = Robolectric.buildActivity(CategorizationSettingActivity.class, next)
                .setup().visible().get();
        UserPreference preference = LoginState.app().userPreferencesManager.userPreference;
        screen.findViewById(R.id.categorisation_fragment_on_button).performClick();
        assertTrue(preference.enabled);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.on_icon).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.off_icon).getVisibility());
        screen.findViewById(R.id.categorisation_fragment_off_button).performClick();
        assertFalse(preference.enabled);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.off_icon).getVisibility());
    }
}
