package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brarerix.mobile.R;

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
 * P12, the Orange Club intro (InvoiceUploadActivity) opened through its own intent factories
 * (nothing in the app's code starts it yet): a pager of three pages closed with its button, or,
 * from the welcome card, four pages ending in the terms with an approve button.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class OrangeClubIntroTest {
    private BackendStandIn backend;

    @Before
    public void logIn() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
        LoginState.logIn(AccountType2.BUSINESS);
    }

    @After
    public void logOut() {
        LoginState.logOut();
        backend.stop();
    }

    @Test
    public void introShowsThreePagesAndItsButtonClosesIt() {
        InvoiceUploadActivity intro = Robolectric.buildActivity(InvoiceUploadActivity.class,
                InvoiceUploadActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ViewPager pager = intro.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        Button button = intro.findViewById(R.id.next_orangepage);
        assertEquals(intro.getString(R.string.orangeclub_intro_close), button.getText().toString());

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(intro.isFinishing());
    }

    /** The arrow steps through the pages; only the last page (the terms, from the welcome card) shows the button, and its link opens the terms. */
    @Test
    public void welcomeIntroStepsToTheTermsWhereTheButtonApproves() {
        InvoiceUploadActivity intro = Robolectric.buildActivity(InvoiceUploadActivity.class,
                InvoiceUploadActivity.createWelcomeIntent(RuntimeEnvironment.getApplication())).setup().get();
        ViewPager pager = intro.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        Button button = intro.findViewById(R.id.next_orangepage);
        View arrow = intro.findViewById(R.id.skip_orangepage);
        assertEquals(intro.getString(R.string.orangeclub_intro_approve), button.getText().toString());

        for (int page = 1; page <= 2; page++) {
            arrow.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
            // Not the last page yet: the button stays hidden.
            assertEquals(0f, button.getAlpha(), 0.01f);
        }
        arrow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(1f, button.getAlpha(), 0.01f);
        assertEquals(0f, arrow.getAlpha(), 0.01f);
        assertFalse(intro.isFinishing());

        // The terms page's link opens the terms on the info screen.
        intro.findViewById(R.id.termsLink).performClick();
        Intent terms = shadowOf(intro).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(intro.getString(R.string.orangeclub_intro_terms_url), terms.getStringExtra(InfoActivity.EXTRA_URL));
        assertEquals(R.string.orangeclub_intro_terms_title, terms.getIntExtra(InfoActivity.EXTRA_HEADER_STRING_ID, 0));
        // The info screen puts the terms' web page in its content frame.
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, terms).setup().get();
        Fragment page = info.getSupportFragmentManager().findFragmentByTag("webFragment");
        assertTrue(String.valueOf(page), page instanceof WebFragment);
        assertEquals(R.id.info_web_frame, page.getId());
    }
}
