package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.SplashActivity;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import testsupport.LoginState;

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
 * "about this app" and the open-source licenses, reached as the app reaches them: the launcher
 * brings a registered device to the login screen, whose settings button opens AboutThisAppActivity;
 * its licenses entry shows the licenses.
 */
// Same sandbox as SplashActivityTest: the key store stand-in stays bound to the first one.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class AboutThisAppTest {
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
    public void loginSettingsButtonOpensAboutAndItsLicenses() {
        LoginState.registered();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent loginIntent = shadowOf(splash).getNextStartedActivity();
        ActivityHost login = Robolectric.buildActivity(ActivityHost.class, loginIntent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView settings = SettingsHubDeepLinkTest.findText(login.getWindow().getDecorView(), login.getString(R.string.login_settings_button));
        assertNotNull(settings);
        settings.performClick();
        Intent about = shadowOf(login).getNextStartedActivity();
        assertEquals(AboutThisAppActivity.class.getName(), about.getComponent().getClassName());

        AboutThisAppActivity screen = Robolectric.buildActivity(AboutThisAppActivity.class, about).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = screen.getSupportFragmentManager().getFragments();
        assertTrue(shown.get(shown.size() - 1) instanceof AboutFragment);
        View licenses = SettingsHubDeepLinkTest.findText(screen.getWindow().getDecorView(), screen.getString(R.string.about_licenses_title));
        licenses.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown = screen.getSupportFragmentManager().getFragments();
        assertTrue(shown.get(shown.size() - 1) instanceof LicensesFragment);
    }
}
