package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brarerix.mobile.R;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import testsupport.LoginState;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Add a profile: the settings address for adding an account goes through the app's url
 * matcher to the settings hub, whose "add account" destination opens AddProfileActivity. The flow
 * starts at its introduction; continuing starts the identification of the device's profile.
 * (Registration and activation by TAN follow an identified profile: not reached here.)
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class AddProfileFromSettingsTest {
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
    public void addAccountLinkOpensTheAddProfileFlowAtItsIntroduction() {
        LoginState.logIn(AccountType2.PRIVATE);
        LoginState.app().userPreferencesManager.userPreference.profileId = "profile-7";
        Intent next = SettingsHubDeepLinkTest.follow(SettingsHubDeepLinkTest.settingsUrl(R.string.create_account_settings_url));
        assertEquals(DeepLinkDestination.ADD_PROFILES, next.getSerializableExtra("SettingsHub.DeepLink"));
        SettingsHubActivity hub = Robolectric.buildActivity(SettingsHubActivity.class, next).setup().get();
        Intent addProfile = shadowOf(hub).getNextStartedActivity();
        assertEquals(AddProfileActivity.class.getName(), addProfile.getComponent().getClassName());

        AddProfileActivity activity = Robolectric.buildActivity(AddProfileActivity.class, addProfile).setup().visible().get();
        List<AddProfileViewState> states = new ArrayList<>();
        new ViewModelProvider(activity).get(AddProfileViewModel.class).navigator.viewStates.observeForever(states::add);
        LoginState.idleUntil(() -> introduction(activity) != null);
        assertTrue(introduction(activity).isVisible());
        View root = activity.getWindow().getDecorView();
        assertTrue(SettingsHubDeepLinkTest.hasText(root, activity.getString(R.string.add_profile_introduction_text)));

        // Continuing identifies the device's profile. Its first step opens the before-login (MSF)
        // session; the OCHAPI client has no session to sync here, so the identification fails and
        // the flow's error screen follows. Starting again identifies the profile again.
        SettingsHubDeepLinkTest.findText(root, activity.getString(R.string.add_profile_introduction_continue)).performClick();
        LoginState.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("_add_profile_FatalError") != null);
        assertEquals(3, states.size());
        assertEquals(AddProfileViewState.Introduction.INSTANCE, states.get(0));
        assertEquals("profile-7", ((AddProfileViewState.Identification) states.get(1)).profileId);
        assertEquals(AddProfileViewState.FatalError.INSTANCE, states.get(2));

        LoginState.idleUntil(() -> SettingsHubDeepLinkTest.hasText(root, activity.getString(R.string.add_profile_fatal_error_back)));
        SettingsHubDeepLinkTest.findText(root, activity.getString(R.string.add_profile_fatal_error_back)).performClick();
        LoginState.idleUntil(() -> states.size() == 5);
        assertEquals("profile-7", ((AddProfileViewState.Identification) states.get(3)).profileId);
        assertEquals(AddProfileViewState.FatalError.INSTANCE, states.get(4));
        assertTrue(!activity.isFinishing());
    }

    private static Fragment introduction(AddProfileActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("_add_profile_Introduction");
    }
}
