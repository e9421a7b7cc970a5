package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * P09, the identity proof's welcome steps: the Dutch-passport question. "Yes" goes on to the
 * of-legal-age step (a NavigateTo on the welcome navigation), "no" asks for an appointment to open
 * a personal account; the of-legal-age question's "yes" continues the activation, "no" asks for an
 * appointment to open a minor's account. Hosted in a plain activity: the welcome conversation host that would show
 * the steps is not in the tree (nothing consumes the welcome navigation).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WelcomeDutchPassportStepTest {

    private static FragmentActivity show(androidx.fragment.app.Fragment step) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.add_profile_container);
        host.setContentView(container);
        host.getSupportFragmentManager().beginTransaction().replace(R.id.add_profile_container, step).commitNow();
        return host;
    }

    @Test
    public void answersLeadToTheNextStepOrAnAppointment() throws Exception {
        DutchPassportFragment step = new DutchPassportFragment();
        FragmentActivity host = show(step);

        WelcomeFeatureModel model = WelcomeFeatureModelProvider.get(host);
        List<Object> navigations = new ArrayList<>();
        List<AppointmentType> appointments = new ArrayList<>();
        model.component.navigation().view.observeForever(event -> navigations.add(event.content));
        model.appointmentEvent.observeForever(event -> appointments.add(event.content));

        step.requireView().findViewById(R.id.button_no).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(AppointmentType.OPEN_PERSONAL_ACCOUNT), appointments);
        assertTrue(navigations.isEmpty());

        step.requireView().findViewById(R.id.button_yes).performClick();
        long end = System.currentTimeMillis() + 5000;
        while (navigations.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        assertEquals(1, navigations.size());
        assertEquals(OfLegalAgeFragment.class, ((NavigationDispatcher3.NavigateTo) navigations.get(0)).step);
    }

    @Test
    public void ofLegalAgeAnswerContinuesOrAsksForAMinorsAccount() {
        OfLegalAgeFragment step = new OfLegalAgeFragment();
        WelcomeFeatureModel model = WelcomeFeatureModelProvider.get(show(step));
        List<AppointmentType> appointments = new ArrayList<>();
        List<Object> continued = new ArrayList<>();
        model.appointmentEvent.observeForever(event -> appointments.add(event.content));
        model.continueEvent.observeForever(event -> continued.add(event.content));

        step.requireView().findViewById(R.id.button_no).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(AppointmentType.OPEN_MINOR_ACCOUNT), appointments);
        assertTrue(continued.isEmpty());

        step.requireView().findViewById(R.id.button_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, continued.size());
        assertEquals(1, appointments.size());
    }
}
