package com.brarerix.mobile.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;

import app.core.Account;
import app.core.AccountFeature;
import app.core.AccountType;
import app.core.Agreement;
import app.core.AgreementParser;
import app.core.ComponentResolver;
import app.core.Consumable;
import app.core.NetworkException;
import app.core.OverviewPresenter;
import app.core.OverviewResponse;
import app.core.OverviewState;
import app.core.OverviewStateContainer;
import app.core.OverviewTriggers;
import app.core.Repository;
import app.core.Response;
import app.core.ResponseBody;
import oneapp.agreements2.internal.parser.AgreementTypeAdapter;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import testsupport.AfterLogin;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/**
 * View the account overview. After login the app opens home (HomeActivity) and loads the
 * agreements overview into the agreements repository; the overview presenter turns what the
 * repository holds into what the overview screen shows, and the account manager turns agreements
 * into the accounts the other screens use. (The overview request goes over the OCHAPI proxy
 * protocol, whose hidden data are emptied: see README.)
 */
// The launch test's graphics mode: one Robolectric sandbox for the tests that install the key store stand-in.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class AccountOverviewTest {
    private BackendStandIn backend;
    private INGApplication app;

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        app = (INGApplication) RuntimeEnvironment.getApplication();
        backend = BackendStandIn.start(app.getString(R.string.backend_environment_configuration));
    }

    @After
    public void stopBackend() {
        AfterLogin.logOut(app);
        backend.stop();
    }

    @Test
    public void afterLoginHomeOpensAndTheOverviewLoads() throws Exception {
        AfterLogin.logIn(app);

        Intent next = AfterLogin.routeAfterLogin(AfterLogin.loginIntent(app));
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertFalse("a logged-in session keeps home open", home.isFinishing());
        assertNull("no redirect to the login screen", shadowOf(home).getNextStartedActivity());

        Repository repository = ComponentResolver.getComponent(home).getAgreementsRepository();
        OverviewStateContainer view = new OverviewStateContainer();
        new OverviewPresenter(view, repository, new OverviewTriggers(), null).start();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the overview shows a state once started", view.state.poll());
    }

    /** Empty, content and error states of the overview, as the repository's loads give them. */
    @Test
    public void overviewStateFollowsTheLoadedOverview() throws Exception {
        AfterLogin.logIn(app);
        Repository repository = app.getApplicationComponent().getAgreementsRepository();
        repository.loadAgreementsJob.cancel(null);
        OverviewStateContainer view = new OverviewStateContainer();
        OverviewPresenter presenter = new OverviewPresenter(view, repository, new OverviewTriggers(), null);
        presenter.start();

        repository.channel.offer(new OverviewResponse.OverviewSuccess(Collections.emptyList(), null, null, null));
        assertSame(OverviewState.Empty.INSTANCE, awaitState(view, OverviewState.Empty.class));
        while (view.errors.poll() != null) {
            // the repository's own load may have failed before it was cancelled
        }

        List<Agreement> agreements = Arrays.asList(agreement(current("CURRENT-NL91INGB0001234567", "1250.40")));
        repository.channel.offer(new OverviewResponse.OverviewSuccess(agreements, null, null, null));
        OverviewState.Content content = awaitState(view, OverviewState.Content.class);
        assertEquals(agreements, content.overview.agreements);
        presenter.getAdditionalOverviewItems().offer(Collections.singletonList("insight"));
        content = awaitState(view, OverviewState.Content.class);
        assertEquals("items arriving later join the same overview", agreements, content.overview.agreements);
        assertEquals(Collections.singletonList("insight"), content.additional);

        NetworkException failure = new NetworkException("offline");
        repository.channel.offer(new OverviewResponse.OverviewFailure(failure));
        assertSame(failure, awaitState(view, OverviewState.Error.class).exception);
        Consumable<Exception> error = view.errors.poll();
        assertNotNull("a failure is also shown once as an error", error);
        assertNull(view.errors.poll());
    }

    /** The accounts the app makes of the overview's agreements. */
    @Test
    public void agreementsBecomeAccountsWithBalances() throws Exception {
        String savings = "{\"id\":\"SAVINGS-NL12INGB0007654321\",\"type\":\"SAVINGS\",\"visible\":true,\"holderName\":\"J. Jansen\","
                + "\"productName\":\"Spaarrekening\",\"iconId\":\"icon-piggy\",\"iconAllowed\":true,"
                + "\"balance\":{\"value\":300.00,\"currency\":\"EUR\"},"
                + "\"commercialId\":{\"type\":\"IBAN\",\"value\":\"NL12INGB0007654321\"},"
                + "\"links\":[{\"rel\":\"transfer\",\"href\":\"/agreements/s1/transfers\"}]}";
        String loan = "{\"id\":\"LOAN-778899\",\"type\":\"LOAN\",\"visible\":false,\"holderName\":\"Persoonlijke lening\","
                + "\"productName\":\"J. Jansen\",\"commercialId\":{\"type\":\"ACCOUNT_NUMBER\",\"value\":\"A12345678\"}}";
        String mortgage = "{\"id\":\"MORTGAGE-1\",\"type\":\"MORTGAGE\",\"commercialId\":{\"type\":\"IBAN\",\"value\":\"x\"}}";
        List<Agreement> agreements = Arrays.asList(agreement(current("CURRENT-NL91INGB0001234567", "1250.40")),
                agreement(savings), agreement(loan), agreement(mortgage));

        List<Account> accounts = app.accountManager.toAccounts(agreements);

        assertEquals("mortgages are not accounts", 3, accounts.size());
        Account paying = accounts.get(0);
        assertEquals(AccountType.PAYING_ACCOUNT, paying.type);
        assertEquals(0, new BigDecimal("1250.40").compareTo(paying.balance));
        assertEquals("EUR", paying.currency.getCurrencyCode());
        assertEquals("the number after the type prefix of the id", "NL91INGB0001234567", paying.accountNumber);
        assertEquals("NL91INGB0001234567", paying.rawNumber);

        Account saving = accounts.get(1);
        assertEquals(AccountType.SAVINGS_ACCOUNT, saving.type);
        assertEquals(0, new BigDecimal("300.00").compareTo(saving.balance));
        assertTrue(saving.features.contains(AccountFeature.TRANSFER_MONEY));
        assertEquals("-piggy", saving.label);

        Account lening = accounts.get(2);
        assertEquals(AccountType.LOAN_ACCOUNT, lening.type);
        assertEquals("a nine-character number is shown grouped", "A 123-45678", lening.accountNumber);
        assertEquals("a loan without balance has zero", 0, BigDecimal.ZERO.compareTo(lening.balance));
        assertTrue("an agreement not visible is flagged (Account.primary is !visible)", lening.primary);
    }

    static String current(String id, String balance) {
        return "{\"id\":\"" + id + "\",\"type\":\"CURRENT\",\"visible\":true,\"holderName\":\"J. Jansen\","
                + "\"productName\":\"Betaalrekening\",\"balance\":{\"value\":" + balance + ",\"currency\":\"EUR\"},"
                + "\"commercialId\":{\"type\":\"IBAN\",\"value\":\"" + id.substring(id.indexOf('-') + 1) + "\"}}";
    }

    /** An agreement as the backend sends it, read by the app's agreements parser. */
    static Agreement agreement(String json) {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        return new AgreementParser(new AgreementTypeAdapter())
                .parseAgreement(new Response(200, new ResponseBody(body, "application/json"), new app.core.Header[0]));
    }

    /** Idles the main looper (the presenter's dispatcher) until the view shows a state of the type, up to 5 s. */
    static <T extends OverviewState> T awaitState(OverviewStateContainer view, Class<T> type) throws InterruptedException {
        OverviewState last = null;
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            OverviewState state = view.state.poll();
            if (state != null) {
                last = state;
            }
            if (type.isInstance(last)) {
                return type.cast(last);
            }
            Thread.sleep(10);
        }
        throw new AssertionError("overview state: " + last);
    }
}
