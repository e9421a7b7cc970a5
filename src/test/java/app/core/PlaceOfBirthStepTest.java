package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.SplashActivity;

import device.standin.AndroidKeyStoreStandIn;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The onboarding profile section: once the house number is known and no place of birth is, the
 * section's rules (BirthPlaceRule) show the place-of-birth step; the confirmed place is stored in
 * the profile and the section submits the profile, whose load needs the encrypted onboarding
 * session (hidden server keys), so it ends in the onboarding's recovery screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceOfBirthStepTest {

    @Test
    public void placeOfBirthIsAskedAfterTheHouseNumberAndStoredInTheProfile() throws Exception {
        AndroidKeyStoreStandIn.install();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Intent first = shadowOf(Robolectric.buildActivity(SplashActivity.class, launch).setup().get()).getNextStartedActivity();
        Activity init = Robolectric.buildActivity(InitActivity.class, first).setup().get();

        // The profile so far: document, phone, postal code, income and house number are known.
        UserProfile profile = AppComponent.instance.modelSource().getUserProfile();
        profile.documentState.documentType = "PASSPORT";
        profile.documentState.issueDate = new Date();
        profile.profileInfo.phoneNumber = "0612345678";
        profile.profileInfo.details.postalCode = "1011AB";
        profile.customerFlags.incomeSource = "SALARY";
        profile.profileInfo.details.houseNumber = 12;

        // As the onboarding's navigation opens the next screen for this profile: the profile section.
        Intent section = new Intent(init, AppComponent.instance.navigation().navigationFactory().getActivityFor(profile));
        FragmentActivity screen = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(section.getComponent().getClassName()).asSubclass(Activity.class), section).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment step = screen.getSupportFragmentManager().findFragmentByTag("profileFragment");
        assertEquals(PlaceOfBirthFragment.class, step.getClass());

        View view = step.requireView();
        ((EditText) ((android.view.ViewGroup) view).getChildAt(0)).setText(" Haarlem ");
        view.findViewById(R.id.onboarding_place_of_birth_next).performClick();
        assertEquals("Haarlem", profile.profileInfo.details.birthPlace);

        // The submit fails before it leaves the app; the failure opens the onboarding's recovery screen.
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(RecoveryActivity.class.getName(), next.getComponent().getClassName());
    }
}
