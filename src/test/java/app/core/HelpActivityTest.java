package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.SplashActivity;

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
 * The help screen. A third party's connect link that reaches an app not yet activated is
 * routed by the launcher to HelpActivity, whose button leads to onboarding.
 */
// Same sandbox as SplashActivityTest: the key store stand-in stays bound to the first one.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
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
    public void connectLinkOnUnactivatedAppShowsHelpThatLeadsToOnboarding() {
        Uri link = Uri.parse("https://www.bank.example/koppelingen?response_type=code&client_id=c1&scope=accounts"
                + "&state=s1&redirect_uri=https%3A%2F%2Fthird.example%2Fback");
        Intent view = new Intent(Intent.ACTION_VIEW, link).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, view).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), next.getComponent().getClassName());

        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, next).setup().visible().get();
        help.findViewById(2131363816).performClick();
        assertEquals(InitActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
    }
}
