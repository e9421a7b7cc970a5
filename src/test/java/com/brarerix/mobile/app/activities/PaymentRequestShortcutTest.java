package com.brarerix.mobile.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.module.paymentrequest.PaymentRequestActivity;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Currency;
import java.util.function.BooleanSupplier;

import app.core.AccountType2;
import app.core.ActionRequest;
import app.core.ActivityHost;
import app.core.Agreement;
import app.core.AgreementParser;
import app.core.DescriptionWidget;
import app.core.Header;
import app.core.OverviewResponse;
import app.core.PaymentRequestDetailedFragment;
import app.core.PaymentRequestState;
import app.core.PaymentRequestService;
import app.core.PaymentRequestCreateController;
import app.core.PaymentRequestCreateFragment;
import app.core.PaymentRequestIntents;
import app.core.PaymentRequest;
import app.core.ProgressStatusBinding;
import app.core.Repository;
import app.core.Response;
import app.core.ResponseBody;
import app.core.ShortcutType;
import app.core.SplitBillWidget;
import app.core.SummaryWidget;
import app.core.TopWidget;
import oneapp.agreements2.internal.parser.AgreementTypeAdapter;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import testsupport.AfterLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/**
 * Create a payment request and share it, as the app is entered for it: the launcher's
 * payment-request shortcut (ShortcutType.PAYMENT_REQUEST) goes through the launcher to the login
 * screen, which after login opens the payment request module (over home) on its create screen:
 * amount, split among payers, account, description; the created request's details share it.
 */
// The launch test's graphics mode: one Robolectric sandbox for the tests that install the key store stand-in.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class PaymentRequestShortcutTest {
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
    public void paymentRequestShortcutCreatesAndSharesARequest() throws Exception {
        AfterLogin.logIn(app);
        Intent shortcut = SplashActivity.createIntentForAppShortcut(app, ShortcutType.PAYMENT_REQUEST);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shortcut).setup().get();
        Intent login = shortcut(shadowOf(splash).getNextStartedActivity());
        assertEquals(ActivityHost.class.getName(), login.getComponent().getClassName());
        assertEquals(ShortcutType.PAYMENT_REQUEST.getId(), login.getIntExtra(ActivityHost.EXTRA_SHORTCUT, -1));

        Intent next = AfterLogin.routeAfterLogin(login);
        assertEquals(PaymentRequestActivity.class.getName(), next.getComponent().getClassName());

        // A savings account offers no payment requests; the current account is the only choice.
        overview(agreement("CURRENT-NL91INGB0001234567", true, true), agreement("SAVINGS-NL12INGB0007654321", true, false));
        PaymentRequestActivity host = Robolectric.buildActivity(PaymentRequestActivity.class, next).setup().get();
        View screen = fragment(host).requireView();
        TopWidget amountStep = find(screen, TopWidget.class);
        waitFor(() -> amountStep.getVisibility() == View.VISIBLE);

        ((EditText) amountStep.findViewById(R.id.payment_request__amount_input)).setText("10");
        amountStep.findViewById(R.id.payment_request__amount_next).performClick();
        SplitBillWidget split = find(screen, SplitBillWidget.class);
        waitFor(() -> split.getVisibility() == View.VISIBLE);

        // Three payers: 3.34 each, which does not add up to 10.00; two: 5.00 each.
        split.findViewById(R.id.increment).performClick();
        split.findViewById(R.id.increment).performClick();
        idle();
        assertEquals(0, new BigDecimal("3.34").compareTo(SplitBillWidget.getTransactionAmountWidget(split).currentAmount));
        assertEquals(View.VISIBLE, SplitBillWidget.getRoundingAlert(split).getVisibility());
        split.findViewById(R.id.decrement).performClick();
        idle();
        assertEquals(0, new BigDecimal("5.00").compareTo(SplitBillWidget.getTransactionAmountWidget(split).currentAmount));
        assertEquals(View.GONE, SplitBillWidget.getRoundingAlert(split).getVisibility());

        split.findViewById(R.id.next_button).performClick();
        DescriptionWidget description = find(screen, DescriptionWidget.class);
        waitFor(() -> description.getVisibility() == View.VISIBLE);
        assertEquals("one account to request into: not asked", View.GONE, find(screen, SummaryWidget.class).getVisibility());
        description.getDescriptionInput().setText("Pizza");
        PaymentRequestCreateController controller = controller(host);
        assertEquals(0, new BigDecimal("5.00").compareTo(controller.getRequestAmount()));
        description.getProceedButton().performClick();

        // The request goes through the session's encrypted proxy client, whose parameter names are
        // hidden: refused here, the screen shows its status view. The backend's answer is handed
        // to the screen's own completion handler.
        waitFor(() -> controller.getStateStore().getState() == PaymentRequestState.Idle.INSTANCE);
        assertEquals(View.VISIBLE, find(screen, ProgressStatusBinding.class).getVisibility());
        controller.onCreated(new PaymentRequestService.Created("/mb/payments/api/payment-requests/1",
                new PaymentRequest("Pizza", new BigDecimal("500"), Currency.getInstance("EUR"), false,
                        "https://standin.invalid/pay/1", "https://standin.invalid/pay/1")));
        waitFor(() -> fragment(host) instanceof PaymentRequestDetailedFragment);

        idle();
        View shareButton = fragment(host).requireView().findViewById(R.id.payment_request__share_button);
        assertNotNull("the created request's details offer sharing", shareButton);
        shareButton.performClick();
        idle();
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://standin.invalid/pay/1"));
        assertFalse(host.isFinishing());

        // A business customer's request is shared with the business text.
        app.subscriptionsService.setActiveSubscription(new ActionRequest("sub-b", AccountType2.BUSINESS, "Business", true, null));
        host.showDetails("/mb/payments/api/payment-requests/1");
        idle();
        fragment(host).requireView().findViewById(R.id.payment_request__share_button).performClick();
        idle();
        String business = ((Intent) shadowOf(host).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(business, business.startsWith("Please pay"));
    }

    /**
     * The account is asked for only when there is a choice: the preferred one is taken without
     * asking; with no account that offers payment requests the screen shows its status view.
     */
    @Test
    public void accountIsAskedOnlyWhenThereIsAChoice() throws Exception {
        AfterLogin.logIn(app);
        Agreement first = agreement("CURRENT-NL91INGB0001234567", true, true);
        Agreement second = agreement("CURRENT-NL44INGB0002345678", true, true);
        Agreement hidden = agreement("CURRENT-NL55INGB0003456789", false, true);

        overview(first, second, hidden);
        PaymentRequestActivity host = amountTaken();
        View screen = fragment(host).requireView();
        SummaryWidget accounts = find(screen, SummaryWidget.class);
        waitFor(() -> accounts.getVisibility() == View.VISIBLE);
        ViewGroup list = (ViewGroup) accounts.getChildAt(0);
        assertEquals("a hidden account is no choice", 2, list.getChildCount());
        list.getChildAt(1).performClick();
        waitFor(() -> find(screen, DescriptionWidget.class).getVisibility() == View.VISIBLE);
        assertEquals("NL44INGB0002345678", controller(host).getSelectedAgreement().commercialId.value);

        second.preferred = true;
        overview(first, second, hidden);
        PaymentRequestActivity preferred = amountTaken();
        waitFor(() -> find(fragment(preferred).requireView(), DescriptionWidget.class).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, find(fragment(preferred).requireView(), SummaryWidget.class).getVisibility());
        assertEquals("NL44INGB0002345678", controller(preferred).getSelectedAgreement().commercialId.value);

        overview(hidden, agreement("SAVINGS-NL12INGB0007654321", true, false));
        PaymentRequestActivity none = Robolectric.buildActivity(PaymentRequestActivity.class,
                PaymentRequestIntents.Companion.create(app, null, null)).setup().get();
        ProgressStatusBinding status = find(fragment(none).requireView(), ProgressStatusBinding.class);
        waitFor(() -> status.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, find(fragment(none).requireView(), TopWidget.class).getVisibility());
    }

    /** The create screen, opened by the module's own intent, after 10.00 was entered and taken as it is (one payer). */
    private PaymentRequestActivity amountTaken() throws InterruptedException {
        PaymentRequestActivity host = Robolectric.buildActivity(PaymentRequestActivity.class,
                PaymentRequestIntents.Companion.create(app, null, null)).setup().get();
        View screen = fragment(host).requireView();
        TopWidget amountStep = find(screen, TopWidget.class);
        waitFor(() -> amountStep.getVisibility() == View.VISIBLE);
        ((EditText) amountStep.findViewById(R.id.payment_request__amount_input)).setText("10");
        amountStep.findViewById(R.id.payment_request__amount_next).performClick();
        SplitBillWidget split = find(screen, SplitBillWidget.class);
        waitFor(() -> split.getVisibility() == View.VISIBLE);
        split.findViewById(R.id.next_button).performClick();
        return host;
    }

    private static PaymentRequestCreateController controller(PaymentRequestActivity host) {
        return ((PaymentRequestCreateFragment) fragment(host)).getViewModel$mobile().getController();
    }

    private static Intent shortcut(Intent started) {
        assertNotNull("the launcher routes the shortcut", started);
        return started;
    }

    private static Agreement agreement(String id, boolean visible, boolean paymentRequests) {
        String links = paymentRequests
                ? ",\"links\":[{\"rel\":\"paymentrequest\",\"href\":\"/mb/payments/api/payment-requests\"}]" : "";
        String json = "{\"id\":\"" + id + "\",\"type\":\"CURRENT\",\"visible\":" + visible + ",\"holderName\":\"J. Jansen\","
                + "\"productName\":\"Betaalrekening\",\"balance\":{\"value\":1250.40,\"currency\":\"EUR\"},"
                + "\"commercialId\":{\"type\":\"IBAN\",\"value\":\"" + id.substring(id.indexOf('-') + 1) + "\"}" + links + "}";
        return new AgreementParser(new AgreementTypeAdapter()).parseAgreement(new Response(200,
                new ResponseBody(json.getBytes(StandardCharsets.UTF_8), "application/json"), new Header[0]));
    }

    /** The agreements overview the login loads, holding these agreements. */
    private void overview(Agreement... agreements) {
        Repository repository = app.getApplicationComponent().getAgreementsRepository();
        if (repository.loadAgreementsJob != null) {
            repository.loadAgreementsJob.cancel(null);
            // a cancelled load that has already fetched still sends its answer: let it end first
            for (long end = System.currentTimeMillis() + 5000; !repository.loadAgreementsJob.isCompleted()
                    && System.currentTimeMillis() < end; ) {
                Thread.onSpinWait();
            }
        }
        repository.channel.offer(new OverviewResponse.OverviewSuccess(Arrays.asList(agreements), null, null, null));
    }

    private static Fragment fragment(PaymentRequestActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.payment_request__container);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the screen's loads run on the io scheduler). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
