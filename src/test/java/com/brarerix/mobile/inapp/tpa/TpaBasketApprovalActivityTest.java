package com.brarerix.mobile.inapp.tpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.home.HomeActivity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.core.Account3;
import app.core.AccountType2;
import app.core.ActionRequest;
import app.core.Amount2;
import app.core.BasketAction;
import app.core.BasketApprovalIntents;
import app.core.BasketChannel;
import app.core.BasketItem2;
import app.core.BasketRepository;
import app.core.BasketResponse;
import app.core.BasketTotals;
import app.core.ChallengePinPadFragment;
import app.core.CheckTrigger;
import app.core.FinancialApprovalBasket;
import app.core.FinancialBasketItem;
import app.core.GroupTotal;
import app.core.HomeDestination;
import app.core.SecureNetworkClient;
import app.core.Monetary;
import app.core.TransactionGroup2;

import app.core.PreferenceStore;
import app.core.RegistrationStage;
import app.core.SessionStateHolder;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import testsupport.PinPads;
import testsupport.LoginState;

import java.math.BigDecimal;
import java.net.URL;
import java.util.Collections;
import java.util.Currency;

import java.security.Security;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * A third party's (TPA) basket approval that the web hands over to the app
 * (BasketApprovalIntents, as GmtBasketApprovalLogin opens it): the screen opens the third party's
 * approval page and closes; a basket opened for approval (as home's basket check opens it) is listed
 * with its orders, and approving it asks the PIN (one pad, also after a rotation; back returns to the list).
 */
@RunWith(RobolectricTestRunner.class)
public class TpaBasketApprovalActivityTest {
    private BackendStandIn backend;

    @Before
    public void loggedIn() throws Exception {
        // The key-store provider is JVM-wide: one installed by a test class run in another
        // Robolectric sandbox would hand out that sandbox's classes.
        Security.removeProvider("AndroidKeyStore");
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
        PreferenceStore preferences = ((INGApplication) RuntimeEnvironment.getApplication()).userPreferencesManager;
        preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
        preferences.userPreference.registrationStage = RegistrationStage.PIN_CONFIRMED;
        SessionStateHolder.instance = new SessionStateHolder();
        SessionStateHolder.instance.state.setSessionKey("session-key");
        SessionStateHolder.instance.state.timeoutMillis = 10 * 60 * 1000L;
    }

    @After
    public void stop() {
        Security.removeProvider("AndroidKeyStore");
        SessionStateHolder.instance = null;
        backend.stop();
    }

    @Test
    public void aRedirectedBasketOpensTheApprovalPageAndCloses() throws Exception {
        URL page = new URL("https://tpp.example/basket/approve?id=b-12");
        Intent intent = BasketApprovalIntents.createRedirectIntent(RuntimeEnvironment.getApplication(), CheckTrigger.WEBTOAPP, page);
        assertEquals(TpaBasketApprovalActivity.class.getName(), intent.getComponent().getClassName());
        TpaBasketApprovalActivity activity = Robolectric.buildActivity(TpaBasketApprovalActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(page.toString(), opened.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutARedirectTheScreenStays() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TpaBasketApprovalActivity.class)
                .putExtra("EXTRA_CHECK_TRIGGER", CheckTrigger.WEBTOAPP.ordinal());
        TpaBasketApprovalActivity activity = Robolectric.buildActivity(TpaBasketApprovalActivity.class, intent).setup().get();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aBasketOpenedForApprovalListsItsOrdersPerAccountAndItsApprovalAsksThePin() {
        Account3 account = new Account3("Current account", "NL01BANK0123456789", "J. Jansen");
        Account3 savings = new Account3("Joint account", "NL03BANK0123456789", "J. Jansen");
        GroupTotal total = new GroupTotal(1, "EUR", new BigDecimal("12.50"), BigDecimal.ZERO, "EUR");
        BasketItem2.Payment payment = new BasketItem2.Payment(null, new Monetary(Currency.getInstance("EUR"), new BigDecimal("12.50")),
                account, "Webshop BV", "NL02BANK0123456789", "Order 1", "p-1", null, "ref-1");
        BasketItem2.Payment rent = new BasketItem2.Payment(null, new Monetary(Currency.getInstance("EUR"), new BigDecimal("12.50")),
                savings, "Landlord BV", "NL04BANK0123456789", "Rent", "p-2", null, "ref-2");
        FinancialApprovalBasket basket = new FinancialApprovalBasket("b-12", null, "ref-1", BasketAction.AUTHORIZATION, BasketChannel.RETAIL,
                java.util.Arrays.asList(new FinancialBasketItem(account, total,
                        Collections.singletonList(new TransactionGroup2(null, Collections.singletonList(payment)))),
                        new FinancialBasketItem(savings, total, Collections.singletonList(new TransactionGroup2(null, Collections.singletonList(rent))))),
                "Orders", "2 orders", new BasketTotals(Collections.singletonList(total), Collections.emptyList()));
        // the answer of the latest-basket check (home's), which the basket feature reads first
        BasketRepository.cachedResponse = new BasketResponse.Success(basket);
        try {
            Intent intent = BasketApprovalIntents.createBasketIntent(RuntimeEnvironment.getApplication(), CheckTrigger.LOGIN, basket,
                    new ActionRequest("subscription-1", AccountType2.PRIVATE, "Current account", true, null));
            ActivityController<TpaBasketApprovalActivity> controller = Robolectric.buildActivity(TpaBasketApprovalActivity.class, intent).setup();
            TpaBasketApprovalActivity activity = controller.get();
            LoginState.idleUntil(() -> PinPads.find(activity.getWindow().getDecorView(), RecyclerView.class).getAdapter() != null);
            RecyclerView list = PinPads.find(activity.getWindow().getDecorView(), RecyclerView.class);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            StringBuilder rows = new StringBuilder();
            for (int i = 0; i < list.getChildCount(); i++) {
                rows.append(((TextView) list.getChildAt(i)).getText()).append('|');
            }
            // each account, then its order to the counterparty with the amount
            String amount = new Amount2(Currency.getInstance("EUR"), new BigDecimal("12.50")).formatted;
            for (String row : new String[]{"Current account\nNL01BANK0123456789", "Webshop BV  " + amount, "Joint account\nNL03BANK0123456789", "Landlord BV  " + amount}) {
                assertTrue(rows.toString(), rows.toString().contains("|" + row + "|") || rows.toString().startsWith(row + "|"));
            }
            // approving shows the challenge PIN pad; its PIN asks the basket's consent, whose request body's
            // charset name is hidden: the request fails and the app's error dialog shows
            PinPads.find(activity.getWindow().getDecorView(), app.core.ActionButton.class).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof ChallengePinPadFragment);
            // back from the pad returns to the list, and a rotation brings no pad back
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            TpaBasketApprovalActivity listed = controller.recreate().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(listed.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof ChallengePinPadFragment);
            // approving again, then rotating, keeps one pad (one back step), and the PIN typed into it is sent
            PinPads.find(listed.getWindow().getDecorView(), app.core.ActionButton.class).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            TpaBasketApprovalActivity rotated = controller.recreate().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, rotated.getSupportFragmentManager().getBackStackEntryCount());
            Fragment pad = rotated.getSupportFragmentManager().findFragmentById(android.R.id.content);
            assertTrue(String.valueOf(pad), pad instanceof ChallengePinPadFragment && pad.isVisible());
            for (String digit : new String[]{"1", "2", "3", "4", "5"}) {
                PinPads.press(pad.requireView(), digit);
                shadowOf(Looper.getMainLooper()).idle();
            }
            LoginState.idleUntil(() -> rotated.getSupportFragmentManager().findFragmentByTag("EXCEPTION_DIALOG_TAG") != null);
            assertNotNull(rotated.getSupportFragmentManager().findFragmentByTag("EXCEPTION_DIALOG_TAG"));
        } finally {
            BasketRepository.clear();
        }
    }

    /** Home, opened after login, asks for the basket awaiting approval with the session's request, which the encrypted client refuses here. */
    @Test
    public void homeAfterLoginAsksForTheBasketAwaitingApproval() {
        LoginState.logIn(AccountType2.PRIVATE);
        ShadowLog.clear();
        Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(RuntimeEnvironment.getApplication(), HomeDestination.Route.DEFAULT)).setup();
        LoginState.idleUntil(() -> ShadowLog.getLogsForTag("ErrorReporting").stream().anyMatch(item -> item.throwable != null));
        Throwable refused = ShadowLog.getLogsForTag("ErrorReporting").stream().filter(item -> item.throwable != null).findFirst().get().throwable;
        assertFalse(String.valueOf(refused), refused instanceof ClassCastException);
        assertTrue(String.valueOf(refused), java.util.Arrays.stream(refused.getStackTrace()).anyMatch(frame -> frame.getClassName().equals(SecureNetworkClient.class.getName())));
    }
}
