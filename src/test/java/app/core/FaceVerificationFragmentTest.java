package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.SplashActivity;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The face check of the onboarding: once the face capture has given its token (the capture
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

        // Closing asks first; its negative button, "Stop", leaves the flow.
        error.requireView().findViewById(R.id.flow_error_close_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ask = (AlertDialog) ((DialogFragment) recovery.getSupportFragmentManager().findFragmentByTag("closeFlowDialogTag")).getDialog();
        assertEquals(recovery.getString(R.string.onboarding_close_flow_stop), ask.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recovery.isFinishing());
    }

    /**
     * Back on the selfie info page, which hears it while it shows, leaves the page for the face
     * step that the verification pipeline picks next (no step waits and the face is unverified:
     * the face check).
     */
    @Test
    public void backOnTheSelfieInfoPageLeadsToTheNextFaceStep() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Intent first = shadowOf(Robolectric.buildActivity(SplashActivity.class, launch).setup().get()).getNextStartedActivity();
        Activity init = Robolectric.buildActivity(InitActivity.class, first).setup().get();
        AppComponent.instance.modelSource().getUserProfile().onboarding.pendingStep = null;
        Intent verification = new Intent(init, AppComponent.instance.navigation().faceVerificationActivity());
        FragmentActivity screen = (FragmentActivity) Robolectric.buildActivity(Class.forName(verification.getComponent().getClassName()).asSubclass(Activity.class), verification).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VerificationFragment.class, screen.getSupportFragmentManager().findFragmentByTag("subFragment").getClass());

        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FaceVerificationFragment.class, screen.getSupportFragmentManager().findFragmentByTag("subFragment").getClass());
    }

    /**
     * The selfie step: a new customer's face step opens on its information page
     * (VerificationFragment), whose start asks for Google Play services (the device has the Play
     * Store and Play services, signed with the key the library trusts) and then loads the onboarding
     * status (loader 212). That load needs the encrypted session, whose server keys are hidden data,
     * so it fails and the recovery screen opens: the capture step (ProofFragment) and the face SDK's
     * capture screens are not reached.
     */
    @Test
    public void selfieInfoPagesStartStopsAtTheStatusLoad() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Intent first = shadowOf(Robolectric.buildActivity(SplashActivity.class, launch).setup().get()).getNextStartedActivity();
        Activity init = Robolectric.buildActivity(InitActivity.class, first).setup().get();
        // The onboarding run outlives a test: here no step waits.
        AppComponent.instance.modelSource().getUserProfile().onboarding.pendingStep = null;
        // The device has the Play Store and Play services, signed with the first key the library accepts.
        Field keys = Class.forName("com.google.android.gms.common.zzl").getDeclaredField("zza");
        keys.setAccessible(true);
        Object key = ((Object[]) keys.get(null))[0];
        Method wrapped = key.getClass().getMethod("zzd");
        wrapped.setAccessible(true);
        for (String name : new String[] {"com.android.vending", "com.google.android.gms"}) {
            PackageInfo app = new PackageInfo();
            app.packageName = name;
            app.versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            app.signatures = new Signature[] {new Signature((byte[]) ObjectWrapper.unwrap((IObjectWrapper) wrapped.invoke(key)))};
            app.applicationInfo = new ApplicationInfo();
            app.applicationInfo.packageName = name;
            app.applicationInfo.enabled = true;
            shadowOf(init.getPackageManager()).installPackage(app);
        }

        // As the welcome host opens the verification step.
        Intent verification = new Intent(init, AppComponent.instance.navigation().faceVerificationActivity());
        FragmentActivity screen = (FragmentActivity) Robolectric.buildActivity(Class.forName(verification.getComponent().getClassName()).asSubclass(Activity.class), verification).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment info = screen.getSupportFragmentManager().findFragmentByTag("subFragment");
        assertEquals(VerificationFragment.class, info.getClass());
        info.requireView().findViewById(com.brarerix.mobile.module.onboarding.R.id.s).performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(RecoveryActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getSerializableExtra(RecoveryActivity.EXTRA_ERROR));
        assertTrue(screen.isFinishing());
        assertSame(info, screen.getSupportFragmentManager().findFragmentByTag("subFragment"));
    }
}
