package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.SplashActivity;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The welcome steps: the onboarding's first screen (InitFragment), told that the identification
 * is still to be done, opens the welcome host (WelcomeActivity). Its Dutch-passport question's "no"
 * opens the appointment screen for a personal account, "yes" goes on to the of-legal-age question,
 * whose arrival stops at a hidden string. The onboarding's own load needs the encrypted session (hidden keys), so the
 * test hands the loaded state to InitFragment's loader callback.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WelcomeDutchPassportStepTest {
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

    private static Fragment step(WelcomeActivity host) {
        shadowOf(Looper.getMainLooper()).idle();
        return host.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static void assertAppointment(WelcomeActivity host, AppointmentType type) {
        Intent appointment = shadowOf(host).getNextStartedActivity();
        assertEquals(AppointmentActivity.class.getName(), appointment.getComponent().getClassName());
        ActivityController<AppointmentActivity> controller = Robolectric.buildActivity(AppointmentActivity.class, appointment).setup();
        Fragment shown = controller.get().getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals(type, shown.requireArguments().getSerializable(AppointmentFragment.ARG_APPOINTMENT_TYPE));
        // Turned, the screen shows its restored appointment once.
        java.util.List<Fragment> restored = controller.recreate().get().getSupportFragmentManager().getFragments();
        assertEquals(1, restored.stream().filter(fragment -> fragment instanceof AppointmentFragment).count());
    }

    @Test
    public void theOnboardingAsksTheWelcomeQuestionsWhoseAnswersLeadToAnAppointmentOrTheVerification() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Intent first = shadowOf(Robolectric.buildActivity(SplashActivity.class, launch).setup().get()).getNextStartedActivity();
        InitActivity init = Robolectric.buildActivity(InitActivity.class, first).setup().get();
        Fragment initFragment = init.getSupportFragmentManager().findFragmentByTag("SectionTag");
        Field checkLoader = initFragment.getClass().getDeclaredField("checkLoader");
        checkLoader.setAccessible(true);
        ((ActivityLoaderHelper<?>) checkLoader.get(initFragment)).onLoadFinished(null, new FaceVerificationState());
        Intent welcome = shadowOf(init).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());

        WelcomeActivity host = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        step(host).requireView().findViewById(R.id.button_no).performClick();
        assertAppointment(host, AppointmentType.OPEN_PERSONAL_ACCOUNT);

        // "Yes" places the of-legal-age question, and its arrival reaches it: the step's entry animation
        // first reads a hidden string from an emptied table, where the flow stops.
        step(host).requireView().findViewById(R.id.button_yes).performClick();
        Throwable stop = org.junit.Assert.assertThrows(StringIndexOutOfBoundsException.class,
                () -> shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5)));
        assertTrue(java.util.Arrays.stream(stop.getStackTrace()).anyMatch(frame ->
                frame.getClassName().equals(OfLegalAgeFragment.class.getName()) && frame.getMethodName().equals("animateIn")));
        assertTrue(step(host) instanceof OfLegalAgeFragment);
    }
}
