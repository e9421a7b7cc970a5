package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.os.Looper;
import android.view.Surface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.SplashActivity;
import com.jallelor.sdk.ui.activity.JalleLorLandscapeActivity;
import com.jallelor.sdk.ui.activity.JalleLorPortraitActivity;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDisplay;

/**
 * P11, the face check of the onboarding: once the face capture has given its token (the capture
 * SDK is the device; the token here is made for the test), the onboarding's verification screen
 * (MainSectionActivity, as the welcome host opens it after InitFragment) shows FaceVerificationFragment, which sends the
 * token to the bank. That request needs an onboarding session of the encrypted OCHAPI protocol
 * (AppExecutor.convertRequest), whose server keys are hidden data absent here, so it fails before
 * it leaves the app; a failed step opens the onboarding's recovery screen (FlowNavigator), which
 * shows the error step that ErrorRecoveryFactory picks for the error.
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
    public void capturedFaceTokenIsCheckedAndAFailedSubmissionShowsTheOnboardingsErrorScreen() throws Exception {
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

        // As the welcome host opens the verification step.
        Intent verification = new Intent(init, AppComponent.instance.navigation().faceVerificationActivity());
        Class<? extends Activity> screenClass = Class.forName(verification.getComponent().getClassName()).asSubclass(Activity.class);
        FragmentActivity screen = (FragmentActivity) Robolectric.buildActivity(screenClass, verification).setup().visible().get();

        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = screen.getSupportFragmentManager().findFragmentByTag("subFragment");
        assertNotNull(shown);
        assertEquals(FaceVerificationFragment.class, shown.getClass());

        // The token is submitted on a loader thread; its failure opens the recovery screen.
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(RecoveryActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(screen.isFinishing());
        assertEquals("face-token-1", profile.faceData.faceToken);
        RecoveryActivity recovery = Robolectric.buildActivity(RecoveryActivity.class, next).setup().get();
        Fragment error = recovery.getSupportFragmentManager().findFragmentByTag("SectionTag");
        assertTrue(error instanceof FlowErrorFragment);
        assertNotNull(error.requireView().findViewById(R.id.flow_error_close_button));
    }

    /**
     * P11, the selfie capture: from the selfie step's information page the step goes on to the
     * capture step (ProofFragment), which opens the face SDK's capture screen for the display's
     * orientation. The capture token comes with the onboarding's verification state, whose load
     * needs the encrypted session, so the test hands the token over as ProofPresenter does. Without
     * a camera the capture ends in the SDK's error, which shows the step's help; with one, back on
     * the capture screen cancels it and the capture step stays.
     */
    @Test
    public void selfieCaptureOpensTheScreenForTheOrientationAndHandsItsEndBack() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Intent first = shadowOf(Robolectric.buildActivity(SplashActivity.class, launch).setup().get()).getNextStartedActivity();
        Activity init = Robolectric.buildActivity(InitActivity.class, first).setup().get();
        // As the welcome host opens the verification step.
        Intent verification = new Intent(init, AppComponent.instance.navigation().faceVerificationActivity());
        FragmentActivity screen = (FragmentActivity) Robolectric.buildActivity(Class.forName(verification.getComponent().getClassName()).asSubclass(Activity.class), verification).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The information page's start leads on (with the step pending) to the capture step, as the
        // section's pipeline finds it.
        UserProfile profile = AppComponent.instance.modelSource().getUserProfile();
        profile.onboarding.pendingStep = Boolean.TRUE;
        Fragment proof = new PipelineFactory().verificationPipeline(profile, VerificationFragment.class);
        screen.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, proof, "subFragment").commitNow();

        JalleLorLauncher.start(proof, "capture-token-1");
        shadowOf(Looper.getMainLooper()).idle();
        Intent capture = shadowOf(screen).getNextStartedActivity();
        assertEquals(JalleLorPortraitActivity.class.getName(), capture.getComponent().getClassName());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getPackageManager().getActivityInfo(capture.getComponent(), 0).screenOrientation);
        Activity captureScreen = Robolectric.buildActivity(JalleLorPortraitActivity.class, capture).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(captureScreen.isFinishing());
        // The error shows the step's help, which leads on to a new capture step.
        Fragment again = screen.getSupportFragmentManager().findFragmentByTag("subFragment");
        assertEquals(ProofFragment.class, again.getClass());
        assertNotSame(proof, again);

        proof = again;
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        JalleLorLauncher.start(proof, "capture-token-2");
        shadowOf(Looper.getMainLooper()).idle();
        capture = shadowOf(screen).getNextStartedActivity();
        assertEquals(JalleLorLandscapeActivity.class.getName(), capture.getComponent().getClassName());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getPackageManager().getActivityInfo(capture.getComponent(), 0).screenOrientation);
        captureScreen = Robolectric.buildActivity(JalleLorLandscapeActivity.class, capture).setup().get();
        captureScreen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(captureScreen.isFinishing());
        assertSame(proof, screen.getSupportFragmentManager().findFragmentByTag("subFragment"));
    }
}
