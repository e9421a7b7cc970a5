package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.SplashActivity;
import com.brarerix.mobile.home.HomeActivity;

import java.util.Collections;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import oneapp.tokenization.data.model.ConnectedToken;
import oneapp.tokenization.data.model.Link;
import oneapp.tokenization.data.model.LinkRelation;
import oneapp.tokenization.data.model.Merchant;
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
 * "Manage card tokens held by merchants": the bank's tokenization link, which the system hands
 * to SplashActivity, is kept by the login (DeepLinkMatcher, ActivityHost.createTokenizationDeepLink);
 * once logged in, the login opens home and the tokenization screen on top (SchemeIntentHandler).
 * The screen hosts the feature's first page, the merchants connected to the customer's cards.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class TokenizationLinkTest {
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

    private static TokenizationActivity screenFromLink() {
        return screenFromLink("https://www.example.nl/particulier/tokenization?merchant=shop-1");
    }

    private static TokenizationActivity screenFromLink(String uri) {
        LoginState.registered();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        link.setClass(LoginState.app(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        Intent loginIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityHost.class.getName(), loginIntent.getComponent().getClassName());

        ActivityHost login = Robolectric.buildActivity(ActivityHost.class, loginIntent).setup().get();
        LoginState.logIn(AccountType2.PRIVATE);
        login.onLoginSucceeded();
        // The latest started comes first: the tokenization screen, started over home.
        Intent target = shadowOf(login).getNextStartedActivity();
        assertEquals(TokenizationActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(login).getNextStartedActivity());

        return Robolectric.buildActivity(TokenizationActivity.class, target).setup().visible().get();
    }

    @Test
    public void tokenizationLinkOpensTheTokenizationScreenOverHomeAfterLogin() {
        TokenizationActivity screen = screenFromLink();
        assertFalse(screen.isFinishing());
        assertEquals(screen.getString(R.string.tokenization_settings_title), screen.getTitle().toString());
    }

    /** Runs the main looper until the page's loading indicator is gone (the load runs on the IO dispatcher). */
    private static void settle(View page, int loadingId) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 200 && page.findViewById(loadingId).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The first page lists the connected merchants: its request meets the session's encrypted client,
     * which refuses it here, so the page shows its error; a loaded answer, published as the presenter
     * publishes one, lists a row per token with its merchant's name.
     */
    @Test
    public void linkShowsTheConnectedMerchants() throws InterruptedException {
        TokenizationActivity screen = screenFromLink();
        ConnectedTokensFragment page = (ConnectedTokensFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        View view = page.requireView();
        settle(view, R.id.tok__connected_tokens_loading);
        assertEquals(View.VISIBLE, view.findViewById(R.id.tok__connected_tokens_error).getVisibility());

        ConnectedToken token = new ConnectedToken(new Merchant(null, "Shop One"), null);
        page.getViewStateContainer().stateStore.setState(new ConnectedTokensViewState.Content(Collections.singletonList(
                new ConnectedTokenState(token.hashCode(), token, ImageLoadingState.NotLoaded.INSTANCE))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, view.findViewById(R.id.tok__connected_tokens_error).getVisibility());
        assertEquals(1, ((ViewGroup) view.findViewById(R.id.tok__connected_tokens_list)).getChildCount());
        assertTrue(SettingsHubDeepLinkTest.hasText(view.findViewById(R.id.tok__connected_tokens_list), "Shop One"));
    }

    /**
     * A connected token's remove button sends its DELETE link in the presenter's scope; the encrypted
     * client refuses it here, so once the delete has ended the row stays.
     */
    @Test
    public void refusedRemovalKeepsTheRow() throws Exception {
        TokenizationActivity screen = screenFromLink();
        ConnectedTokensFragment page = (ConnectedTokensFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        View view = page.requireView();
        settle(view, R.id.tok__connected_tokens_loading);
        ConnectedToken token = new ConnectedToken(new Merchant(null), Collections.singletonList(
                new Link(LinkRelation.DELETE, "mb/contactlesspaymentcards/v2/tokenization/tokenizedCards/1")));
        page.getViewStateContainer().stateStore.setState(new ConnectedTokensViewState.Content(Collections.singletonList(
                new ConnectedTokenState(token.hashCode(), token, ImageLoadingState.NotLoaded.INSTANCE))));
        shadowOf(Looper.getMainLooper()).idle();
        SettingsHubDeepLinkTest.findText(view, screen.getString(R.string.tok__connected_tokens_remove)).performClick();
        java.lang.reflect.Field presenter = ConnectedTokensFragment.class.getDeclaredField("presenter$delegate");
        presenter.setAccessible(true);
        kotlinx.coroutines.Job delete = kotlin.sequences.SequencesKt.single(((kotlinx.coroutines.CoroutineScope) ((kotlin.Lazy<?>) presenter.get(page))
                .getValue()).getCoroutineContext().get(kotlinx.coroutines.Job.Key).getChildren()); // the delete, running on the IO dispatcher
        LoginState.idleUntil(delete::isCompleted);
        assertTrue(delete.isCompleted());
        assertEquals(View.GONE, view.findViewById(R.id.tok__connected_tokens_empty).getVisibility());
        assertEquals(1, ((ViewGroup) view.findViewById(R.id.tok__connected_tokens_list)).getChildCount());
    }

    /**
     * A token requestor's link (its requestor id and token request URL) opens the account choice for
     * that requestor; its accounts request meets the encrypted client too, so the page shows its error.
     */
    @Test
    public void tokenRequestorLinkOpensTheAccountChoice() throws InterruptedException {
        TokenizationActivity screen = screenFromLink("https://www.example.nl/particulier/tokenization"
                + "?tokenRequestorId=50110030273&tokenRequestUrl=https%3A%2F%2Fshop.example%2Ftokens");
        AccountSelectionFragment page = (AccountSelectionFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        View view = page.requireView();
        settle(view, R.id.tok__account_selection_loading);
        assertEquals(View.VISIBLE, view.findViewById(R.id.tok__account_selection_error).getVisibility());
        assertEquals(0, ((ViewGroup) view.findViewById(R.id.tok__account_selection_list)).getChildCount());
    }

    /** The connected merchants' button opens the merchants, whose request the encrypted client refuses too; a loaded answer lists them. */
    @Test
    public void connectedMerchantsOpenTheMerchants() throws InterruptedException {
        TokenizationActivity screen = screenFromLink();
        screen.findViewById(R.id.tok__connected_tokens_merchants_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MerchantListFragment page = (MerchantListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        View view = page.requireView();
        settle(view, R.id.tok__merchant_list_loading);
        assertEquals(View.VISIBLE, view.findViewById(R.id.tok__merchant_list_error).getVisibility());

        page.getViewModel().view.stateStore.setState(new MerchantListViewState.Content(Collections.singletonList(new Merchant(null, "Shop One"))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, view.findViewById(R.id.tok__merchant_list_error).getVisibility());
        assertTrue(SettingsHubDeepLinkTest.hasText(view.findViewById(R.id.tok__merchant_list), "Shop One"));
    }
}
