package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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
 * "View or block a debit/credit card": the cards section (PaymentCardsActivity hosting
 * CardsNavigationFragment, whose first screen is the debit cards list) as the settings hub's cards
 * row opens it, and as the bank site's page on using the card abroad opens it when the system
 * hands that link to SplashActivity (DeepLinkMatcher).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class CardsSectionStartTest {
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

    /** The cards section opened with the given intent shows the debit cards list. */
    private static void assertShowsTheCardsList(Intent intent) {
        assertEquals(PaymentCardsActivity.class.getName(), intent.getComponent().getClassName());
        PaymentCardsActivity cards = Robolectric.buildActivity(PaymentCardsActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment section = cards.getSupportFragmentManager().getFragments().get(0);
        assertTrue(section instanceof CardsNavigationFragment);
        assertTrue(section.getChildFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof DebitCardsListFragment);
    }

    @Test
    public void cardsRowOfTheSettingsHubOpensTheCardsSection() {
        LoginState.logIn(AccountType2.PRIVATE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsHubActivity.class)
                .putExtra("SettingsHub.DeepLink", (java.io.Serializable) null);
        SettingsHubActivity hub = Robolectric.buildActivity(SettingsHubActivity.class, intent).setup().visible().get();
        String cardsTitle = hub.getString(R.string.settings_title_cards);
        LoginState.idleUntil(() -> SettingsHubDeepLinkTest.hasText(hub.getWindow().getDecorView(), cardsTitle));
        TextView row = SettingsHubDeepLinkTest.findText(hub.getWindow().getDecorView(), cardsTitle);
        assertNotNull(row);
        row.performClick();
        LoginState.idleUntil(() -> shadowOf(hub).peekNextStartedActivity() != null);
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertNotNull(next);
        assertShowsTheCardsList(next);
    }

    @Test
    public void cardAbroadPageOfTheBankSiteOpensTheCardsSection() {
        LoginState.logIn(AccountType2.PRIVATE);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.nl"
                + "/particulier/betalen/passen/betaalpas/gebruik-betaalpas-in-het-buitenland/index.html"));
        link.setClass(LoginState.app(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertShowsTheCardsList(next);
    }
}
