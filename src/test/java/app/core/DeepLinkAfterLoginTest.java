package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A link carried through the login (ActivityHost.createDeepLinkIntent): once logged in, the login
 * screen opens home and then hands the link to the app's url matcher (UriIntentHandler), which
 * opens the setting's screen; a link the matcher does not know leaves the user on home.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class DeepLinkAfterLoginTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
    }

    @After
    public void stopBackend() {
        LoginState.logOut();
        SessionStateHolder.instance = null;
        backend.stop();
    }

    private static ActivityHost loggedInWith(String url) {
        LoginState.registered();
        ActivityHost login = Robolectric.buildActivity(ActivityHost.class,
                ActivityHost.createDeepLinkIntent(LoginState.app(), url)).setup().get();
        LoginState.logIn(AccountType2.PRIVATE);
        login.onLoginSucceeded();
        return login;
    }

    @Test
    public void geoblockingLinkOpensPaymentCardsOverHomeAfterLogin() {
        String geoblocking = new SettingsUrlMapper(LoginState.app().getResources()).getBaseURI()
                .resolve(LoginState.app().getString(R.string.pf_settings_debit_card_abroad_url)).toString();
        ActivityHost login = loggedInWith(geoblocking);
        // The latest started comes first: the setting's screen, started over home.
        Intent target = shadowOf(login).getNextStartedActivity();
        assertEquals(PaymentCardsActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // An address the matcher has no screen for: home only.
        ActivityHost other = loggedInWith("https://elsewhere.example/nothing-here");
        assertEquals(HomeActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(other).getNextStartedActivity());
    }
}
