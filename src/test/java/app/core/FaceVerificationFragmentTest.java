package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.SplashActivity;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * P11, the face check of the onboarding: once the face capture has given its token (the capture
 * SDK is the device; the token here is made for the test), the onboarding's verification screen
 * (MainSectionActivity, as InitFragment opens it) shows FaceVerificationFragment, which sends the
 * token to the bank. That request needs an onboarding session of the encrypted OCHAPI protocol
 * (AppExecutor.convertRequest), whose server keys are hidden data absent here, so it fails before
 * it leaves the app; a failed step starts the onboarding over at its first screen (FlowNavigator).
 */
@RunWith(RobolectricTestRunner.class)
public class FaceVerificationFragmentTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void capturedFaceTokenIsCheckedAndAFailedSubmissionRestartsTheOnboarding() throws Exception {
        // The app starts as an unregistered device does: onboarding's first screen.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent first = shadowOf(splash).getNextStartedActivity();
        Activity init = Robolectric.buildActivity(InitActivity.class, first).setup().get();

        // The face capture has finished (its token is in the profile) and awaits verification.
        UserProfile profile = AppComponent.instance.modelSource().getUserProfile();
        profile.onboarding.pendingStep = Boolean.TRUE;
        profile.faceData.faceToken = "face-token-1";

        // As InitFragment opens the verification step.
        Intent verification = new Intent(init, AppComponent.instance.navigation().verificationActivity());
        Class<? extends Activity> screenClass = Class.forName(verification.getComponent().getClassName()).asSubclass(Activity.class);
        FragmentActivity screen = (FragmentActivity) Robolectric.buildActivity(screenClass, verification).setup().visible().get();

        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = screen.getSupportFragmentManager().findFragmentByTag("subFragment");
        assertNotNull(shown);
        assertEquals(FaceVerificationFragment.class, shown.getClass());

        // The token is submitted on a loader thread; its failure restarts the onboarding.
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(InitActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(screen.isFinishing());
        assertEquals("face-token-1", profile.faceData.faceToken);
    }
}
