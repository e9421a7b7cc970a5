package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.SplashActivity;
import com.brarerix.mobile.home.HomeActivity;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import p14.LoginState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * P06 "Manage card tokens held by merchants": the bank's tokenization link, which the system hands
 * to SplashActivity, is kept by the login (DeepLinkMatcher, ActivityHost.createTokenizationDeepLink);
 * once logged in, the login opens home and the tokenization screen on top (SchemeIntentHandler).
 * The screen is the feature's host; the feature's own screens are not in the first commit.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class TokenizationLinkTest {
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

    @Test
    public void tokenizationLinkOpensTheTokenizationScreenOverHomeAfterLogin() {
        LoginState.registered();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.nl/particulier/tokenization?merchant=shop-1"));
        link.setClass(LoginState.app(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        Intent loginIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityHost.class.getName(), loginIntent.getComponent().getClassName());

        ActivityHost login = Robolectric.buildActivity(ActivityHost.class, loginIntent).setup().get();
        LoginState.logIn(AccountType2.PRIVATE);
        login.onLoginSucceeded();
        // The latest started comes first: the tokenization screen, started over home.
        Intent target = shadowOf(login).getNextStartedActivity();
        assertEquals(TokenizationActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(login).getNextStartedActivity());

        TokenizationActivity screen = Robolectric.buildActivity(TokenizationActivity.class, target).setup().visible().get();
        assertFalse(screen.isFinishing());
        assertEquals(screen.getString(R.string.tokenization_settings_title), screen.getTitle().toString());
    }
}
