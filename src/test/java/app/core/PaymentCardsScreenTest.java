package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.brarerix.mobile.R;

import java.util.Collections;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import oneapp.cardmanagement.data.model.action.Action;
import oneapp.cardmanagement.data.model.card.DebitCard;
import oneapp.cardmanagement.data.repository.DebitCardsRepository;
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
 * "View or block a debit/credit card; card details": the geoblocking link carried through the
 * login opens PaymentCardsActivity, which hosts the cards section (CardsNavigationFragment): the
 * debit cards list, and a tapped card's details. The cards request goes through the session's
 * encrypted proxy client, which refuses it here (its keys are hidden strings), so the list shows
 * its load error; a finished load is then handed to the list the way the repository publishes one.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class PaymentCardsScreenTest {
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

    private static PaymentCardsActivity cardsScreenAfterLogin() {
        String geoblocking = new SettingsUrlMapper(LoginState.app().getResources()).getBaseURI()
                .resolve(LoginState.app().getString(R.string.pf_settings_debit_card_abroad_url)).toString();
        LoginState.registered();
        ActivityHost login = Robolectric.buildActivity(ActivityHost.class,
                ActivityHost.createDeepLinkIntent(LoginState.app(), geoblocking)).setup().get();
        LoginState.logIn(AccountType2.PRIVATE);
        login.onLoginSucceeded();
        Intent cards = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(PaymentCardsActivity.class, cards).setup().visible().get();
    }

    private static Fragment section(PaymentCardsActivity activity) {
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static Fragment shown(PaymentCardsActivity activity) {
        return section(activity).getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** Runs the main looper until the list's loading indicator is gone (the load runs on the IO dispatcher). */
    private static void settle(View list) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 200 && list.findViewById(R.id.cardnav_debit_cards_loading).getVisibility() == View.VISIBLE; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        presenterDone(androidx.fragment.app.FragmentManager.findFragment(list));
    }

    /**
     * Runs the main looper until the list's presenter has ended its load: the refused load reaches
     * the screen twice (the repository's state, then the presenter's own catch), and a card list
     * handed over in between would be overwritten by the second.
     */
    private static void presenterDone(Fragment list) {
        LoginState.idleUntil(() -> {
            try {
                java.lang.reflect.Field presenter = list.getClass().getDeclaredField("presenter$delegate");
                presenter.setAccessible(true);
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) ((kotlin.Lazy<?>) presenter.get(list)).getValue();
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) scope.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
                for (java.util.Iterator<kotlinx.coroutines.Job> it = job.getChildren().iterator(); it.hasNext(); ) {
                    if (it.next().isActive()) {
                        return false;
                    }
                }
                return true;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Waits until the opened details' own refresh (which meets the encrypted client) has ended, so it can't overwrite a state the test sets. */
    private static void detailsRefreshDone(PaymentCardsActivity activity) {
        DebitCardDetailsViewModel details = new ViewModelProvider(shown(activity)).get(DebitCardDetailsViewModel.class);
        LoginState.idleUntil(() -> !(details.getViewStateContainer()._debitCardViewState.getValue() instanceof DebitCardDetailsViewState.Loading));
    }

    private static DebitCard card() {
        return card("001", Collections.emptyList());
    }

    private static DebitCard card(String sequenceNumber, java.util.List<Action> actions) {
        return new DebitCard("1234", sequenceNumber, "J. Jansen", new DebitCard.Account("NL01 BANK 0123 4567 89"),
                CardStatus.ON_ITS_WAY_TO_THE_CUSTOMER, null, actions);
    }

    @SuppressWarnings("unchecked")
    private static void loadFinished(PaymentCardsActivity activity, DebitCard... cards) {
        DebitCardsRepository repository = new ViewModelProvider(section(activity)).get(CardsNavigationViewModel.class)
                .getDebitCardsRepository();
        ((MutableLiveData<DebitCardsRepository.DebitCardsLoadingState>) repository.getLoadingState())
                .setValue(new DebitCardsRepository.DebitCardsLoadingState.Success(java.util.Arrays.asList(cards)));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // up to the next frame, which lays out the carousel
    }

    @Test
    public void geoblockingLinkOpensTheCardsListAndATappedCardsDetails() {
        PaymentCardsActivity activity = cardsScreenAfterLogin();
        Fragment list = shown(activity);
        assertTrue(list instanceof DebitCardsListFragment);
        View listView = list.requireView();
        settle(listView);
        // Refused by the encrypted client: the error with its try-again button.
        assertEquals(View.VISIBLE, listView.findViewById(R.id.cardnav_debit_cards_error).getVisibility());
        assertEquals(View.GONE, listView.findViewById(R.id.cardnav_debit_cards_carousel).getVisibility());
        assertFalse(activity.isFinishing());

        loadFinished(activity, card());
        assertEquals(View.GONE, listView.findViewById(R.id.cardnav_debit_cards_error).getVisibility());
        assertEquals(View.VISIBLE, listView.findViewById(R.id.cardnav_debit_cards_carousel).getVisibility());
        ViewGroup pager = listView.findViewById(R.id.wm__payment_cards_view_pager);
        assertEquals(1, pager.getChildCount());
        assertTrue(pager.getHeight() > 0); // the carousel takes the height of its card page

        pager.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment details = shown(activity);
        assertTrue(details instanceof DebitCardDetailsFragment);
        TextView iban = details.requireView().findViewById(R.id.wm__payment_card_detail_view).findViewById(R.id.wm__iban);
        assertEquals("NL01 BANK 0123 4567 89", iban.getText().toString());
        // A card on its way, without mobile payments: the info notification without a button.
        View detailView = details.requireView().findViewById(R.id.wm__payment_card_detail_view);
        assertEquals(View.VISIBLE, detailView.findViewById(R.id.info_notification).getVisibility());
        assertEquals(LoginState.app().getString(R.string.payment_card_notification_on_its_way),
                ((TextView) detailView.findViewById(R.id.info_notification_body)).getText().toString());
        assertEquals(View.GONE, detailView.findViewById(R.id.info_notification_button).getVisibility());
    }

    /** The cards screen once the encrypted client refused its load (the error shows). */
    private static PaymentCardsActivity refusedLoad() {
        PaymentCardsActivity activity = cardsScreenAfterLogin();
        View list = shown(activity).requireView();
        LoginState.idleUntil(() -> list.findViewById(R.id.cardnav_debit_cards_error).getVisibility() == View.VISIBLE);
        presenterDone(shown(activity));
        return activity;
    }

    /**
     * A card's details list its actions, each row labelled with what it does (the details' refresh
     * meets the encrypted client too, so the test hands them the refreshed card).
     */
    @Test
    public void cardActionsAreLabelledWithTheirAction() {
        PaymentCardsActivity activity = refusedLoad();
        java.util.List<Action> actions = java.util.Arrays.asList(new Action(ActionRel.BLOCK, "block"), new Action(ActionRel.REPLACE, "replace"));
        loadFinished(activity, card("001", actions));
        ((ViewGroup) shown(activity).requireView().findViewById(R.id.wm__payment_cards_view_pager)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        detailsRefreshDone(activity);
        new ViewModelProvider(shown(activity)).get(DebitCardDetailsViewModel.class).getViewStateContainer()._debitCardViewState
                .setValue(new DebitCardDetailsViewState.Loaded(card("001", actions), DebitCardDetailsViewState.SettingsState.None.INSTANCE,
                        new DebitCardDetailsViewState.ActionsState.Actions(actions)));
        shadowOf(Looper.getMainLooper()).idle();
        View details = shown(activity).requireView();
        assertTrue(SettingsHubDeepLinkTest.hasText(details, activity.getString(R.string.payment_card_action_block)));
        assertTrue(SettingsHubDeepLinkTest.hasText(details, activity.getString(R.string.payment_card_action_replace)));
        assertFalse(SettingsHubDeepLinkTest.hasText(details, activity.getString(R.string.payment_card_action_activate)));
    }

    /** The details, shown again for the card now about to end (no mobile payments), drop the earlier card's "on its way" notification. */
    @Test
    public void aCardAboutToEndShowsNoEarlierNotification() {
        PaymentCardsActivity activity = refusedLoad();
        loadFinished(activity, card());
        ((ViewGroup) shown(activity).requireView().findViewById(R.id.wm__payment_cards_view_pager)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View detailView = shown(activity).requireView().findViewById(R.id.wm__payment_card_detail_view);
        assertEquals(View.VISIBLE, detailView.findViewById(R.id.info_notification).getVisibility()); // on its way
        detailsRefreshDone(activity);

        DebitCard ending = new DebitCard("1234", "001", "J. Jansen", new DebitCard.Account("NL01 BANK 0123 4567 89"),
                CardStatus.TO_BE_ENDED, null, Collections.emptyList());
        new ViewModelProvider(shown(activity)).get(DebitCardDetailsViewModel.class).getViewStateContainer()._debitCardViewState
                .setValue(new DebitCardDetailsViewState.Loaded(ending, DebitCardDetailsViewState.SettingsState.None.INSTANCE,
                        new DebitCardDetailsViewState.ActionsState.Actions(Collections.emptyList())));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, detailView.findViewById(R.id.info_notification).getVisibility());
        assertEquals(View.GONE, detailView.findViewById(R.id.warning_notification).getVisibility());
    }

    /** Back on the details returns to the list; back on the list (the last screen) closes the cards screen. */
    @Test
    public void backGoesToTheListThenClosesTheScreen() {
        PaymentCardsActivity activity = cardsScreenAfterLogin();
        settle(shown(activity).requireView());
        loadFinished(activity, card());
        ViewGroup pager = shown(activity).requireView().findViewById(R.id.wm__payment_cards_view_pager);
        pager.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof DebitCardDetailsFragment);

        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof DebitCardsListFragment);
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
