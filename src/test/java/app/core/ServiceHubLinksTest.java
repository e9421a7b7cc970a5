package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brarerix.mobile.R;
import com.brarerix.mobile.home.HomeActivity;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import testsupport.LoginState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The service hub's addresses (service hub, view all options, your details) go through the
 * app's url matcher to home, opened on the hub with the section each names.
 */
// Same sandbox as SplashActivityTest: the key store stand-in stays bound to the first one.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ServiceHubLinksTest {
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

    private static HomeDestination.HubNavigationParams hubOf(Intent next) {
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        Object destination = next.getParcelableExtra("homeDeepLinkDestination");
        assertTrue(String.valueOf(destination), destination instanceof HomeDestination.HubNavigationParams);
        return (HomeDestination.HubNavigationParams) destination;
    }

    @Test
    public void serviceHubLinksOpenHomeOnTheHubSection() {
        LoginState.logIn(AccountType2.PRIVATE);
        HomeDestination.HubNavigationParams hub = hubOf(SettingsHubDeepLinkTest.follow(
                SettingsHubDeepLinkTest.settingsUrl(R.string.service_hub_settings_url)));
        assertNull(hub.section);
        assertNull(hub.arguments);

        HomeDestination.HubNavigationParams all = hubOf(SettingsHubDeepLinkTest.follow(
                SettingsHubDeepLinkTest.settingsUrl(R.string.service_hub_view_all_options_settings_url)));
        assertNull(all.section);
        assertEquals(HubSection.SEE_ALL_MING, all.arguments);

        HomeDestination.HubNavigationParams details = hubOf(SettingsHubDeepLinkTest.follow(
                SettingsHubDeepLinkTest.settingsUrl(R.string.service_hub_your_details_settings_url)));
        assertEquals("YourDetails", details.section);
        assertNull(details.arguments);
    }
}
