package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.moneytransfer.MoneyTransferActivity;
import com.brarerix.mobile.module.paymentrequest.PaymentRequestActivity;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import testsupport.AfterLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A payment request someone shared, opened through its link: the launcher's link step hands the
 * transaction id to PaymentRequestPreviewMatcher, which builds the payment request module's intent: the preview loads the
 * request as the stored profile and shows it; pay starts the money transfer prefilled from it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class PaymentRequestPreviewTest {
    private static final Uri LINK = Uri.parse("https://www.brarerix.nl/payment-request/trx-1");
    private BackendStandIn backend;
    private INGApplication app;

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        app = (INGApplication) RuntimeEnvironment.getApplication();
        backend = BackendStandIn.start(app.getString(R.string.backend_environment_configuration));
        JsonObject profile = new JsonObject();
        profile.addProperty("profileId", "profile-1");
        profile.addProperty("profileName", "J. de Vries");
        profile.addProperty("profileType", "PRIVATE");
        profile.addProperty("isDefault", true);
        profile.addProperty("executorLoa", 2);
        backend.tokenProfiles.put("subscription-1", profile);
        AfterLogin.logIn(app);
        UserPreference stored = app.userPreferencesManager.userPreference;
        stored.activeName = "J. de Vries";
        stored.profileId = "profile-1";
        stored.longSessionKey = "00112233445566778899aabbccddeeff";
    }

    @After
    public void stopBackend() {
        AfterLogin.logOut(app);
        SessionStateHolder.instance = null;
        backend.stop();
    }

    @Test
    public void sharedRequestIsPreviewedAndPaid() throws Exception {
        Agreement paying = agreement("CURRENT-NL44INGB0002345678");
        overview(paying);
        backend.sharedPaymentRequests.put("trx-1", shared("pr-1", 1250));
        // The link as the system hands it to the launcher.
        Intent next = SplashIntentHandler.getIntent(app, new Intent(Intent.ACTION_VIEW, LINK));
        assertEquals(PaymentRequestActivity.class.getName(), next.getComponent().getClassName());

        PaymentRequestActivity host = Robolectric.buildActivity(PaymentRequestActivity.class, next).setup().get();
        View screen = screen(host);
        waitFor(() -> screen.findViewById(R.id.title_view).isShown());
        assertEquals("J. Jansen", text(screen, R.id.title_view));
        assertEquals("NL91INGB0001234567", text(screen, R.id.subtitle_view));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.transaction_amount).getVisibility());
        assertEquals("Pizza", text(screen, R.id.description));
        assertTrue(text(screen, R.id.payment_request__preview_footer).contains("2027-01-31"));
        assertEquals("asked for as the stored profile", Arrays.asList("profile-1"), backend.sharedPaymentRequestProfiles);

        screen.findViewById(R.id.create_button).performClick();
        Intent transfer = shadowOf(host).getNextStartedActivity();
        assertEquals("com.brarerix.mobile.moneytransfer.MoneyTransferActivity", transfer.getComponent().getClassName());
        MoneyTransferFormBundle form = transfer.getParcelableExtra("ARG_MONEY_TRANSFER_BUNDLE");
        assertEquals("12.50", form.amount);
        assertEquals("Pizza", form.description);
        assertEquals("REF-7", form.paymentReference);
        assertEquals("pr-1", form.extras.getString("ARG_PAYMENT_REQUEST_ID"));
        assertEquals("paid from the advice agreement", paying.getUuid().toString(), form.sourceId);
        assertTrue(host.isFinishing());
        MoneyTransferActivity pay = Robolectric.buildActivity(MoneyTransferActivity.class, transfer).setup().get();
        TransferFragment payForm = (TransferFragment) pay.getSupportFragmentManager().findFragmentByTag("MONEY_TRANSFER_FORM_FRAGMENT_TAG");
        assertEquals("the built transfer keeps the reference", "REF-7",
                pay.getController().getBehavior().getDefaults().toTransferData(payForm.getTransferArgs()).paymentReference);
    }

    /** A shared request's link scanned from the app's shortcut goes where the launcher's link step sends it: its preview, which pays it. */
    @Test
    public void scannedRequestIsPaid() throws Exception {
        Agreement paying = agreement("CURRENT-NL44INGB0002345678");
        overview(paying);
        backend.sharedPaymentRequests.put("trx-1", shared("pr-1", 1250));
        PaymentRequestActivity host = Robolectric.buildActivity(PaymentRequestActivity.class, scan(LINK)).setup().get();
        View screen = screen(host);
        waitFor(() -> screen.findViewById(R.id.title_view).isShown());
        screen.findViewById(R.id.create_button).performClick();
        MoneyTransferFormBundle form = shadowOf(host).getNextStartedActivity().getParcelableExtra("ARG_MONEY_TRANSFER_BUNDLE");
        assertEquals(0, new java.math.BigDecimal("12.50").compareTo(new java.math.BigDecimal(form.amount)));
        assertEquals("REF-7", form.paymentReference);
        assertEquals(paying.getUuid().toString(), form.sourceId);
    }

    /** A scanned request that the backend does not know (404) shows the preview's error. */
    @Test
    public void scannedUnknownRequestShowsTheError() throws Exception {
        PaymentRequestActivity host = Robolectric.buildActivity(PaymentRequestActivity.class,
                scan(Uri.parse("https://www.brarerix.nl/payment-request/trx-404"))).setup().get();
        View failed = screen(host);
        ProgressStatusBinding status = find(failed, ProgressStatusBinding.class);
        waitFor(() -> status.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.generic_error_title), ((TextView) status.getChildAt(0)).getText().toString());
        assertTrue(!failed.findViewById(R.id.title_view).isShown());
    }

    /** The code through the app's shortcut: the scanner hands the link on and ends. */
    private Intent scan(Uri code) {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, new Intent(app, ScannerActivity.class)).setup().get();
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadowOf(scanner).getNextStartedActivityForResult();
        shadowOf(scanner).receiveResult(camera.intent, android.app.Activity.RESULT_OK, new Intent().putExtra(BarcodeScanActivity.EXTRA_SCAN_RESULT, code.toString()));
        assertTrue(scanner.isFinishing());
        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(PaymentRequestActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * A request without amount (the payer chooses) shows none and is paid from an empty amount; an
     * unregistered device goes to login instead.
     */
    @Test
    public void previewRules() throws Exception {
        JsonObject open = shared("pr-2", 0);
        open.remove("amountInCents");
        backend.sharedPaymentRequests.put("trx-2", open);
        PaymentRequestActivity host = Robolectric.buildActivity(PaymentRequestActivity.class,
                new PaymentRequestPreviewMatcher(app, "trx-2").match(new Intent(Intent.ACTION_VIEW, LINK))).setup().get();
        View screen = screen(host);
        waitFor(() -> screen.findViewById(R.id.title_view).isShown());
        assertEquals(View.GONE, screen.findViewById(R.id.transaction_amount).getVisibility());
        screen.findViewById(R.id.create_button).performClick();
        MoneyTransferFormBundle form = shadowOf(host).getNextStartedActivity().getParcelableExtra("ARG_MONEY_TRANSFER_BUNDLE");
        assertEquals(0, new java.math.BigDecimal(form.amount).signum());

        app.userPreferencesManager.userPreference.activeName = null;
        Intent login = new PaymentRequestPreviewMatcher(app, "trx-1").match(new Intent(Intent.ACTION_VIEW, LINK));
        assertEquals(ActivityHost.class.getName(), login.getComponent().getClassName());
    }

    /**
     * A user with a private and a business subscription picks the one to pay from
     * (SubscriptionPickerActivity): the one already active goes straight on to the transfer from its
     * advice account; another one becomes active and the transfer waits for its agreements.
     */
    @Test
    public void userWithTwoSubscriptionsPicksOneToPayFrom() throws Exception {
        ActionRequest personal = new ActionRequest("sub-p", AccountType2.PRIVATE, "Private", true, null);
        ActionRequest business = new ActionRequest("sub-b", AccountType2.BUSINESS, "Business", true, null);
        ItemCollection subscriptions = new ItemCollection();
        subscriptions.items.add(personal);
        subscriptions.items.add(business);
        app.subscriptionsService.setSubscriptionData(subscriptions);
        app.subscriptionsService.setActiveSubscription(personal);
        overview(agreement("CURRENT-NL91INGB0001234567"));
        backend.sharedPaymentRequests.put("trx-1", shared("pr-1", 1250));

        PaymentRequestActivity host = Robolectric.buildActivity(PaymentRequestActivity.class,
                new PaymentRequestPreviewMatcher(app, "trx-1").match(new Intent(Intent.ACTION_VIEW, LINK))).setup().get();
        View screen = screen(host);
        waitFor(() -> screen.findViewById(R.id.title_view).isShown());
        screen.findViewById(R.id.create_button).performClick();
        Intent pick = shadowOf(host).getNextStartedActivity();
        assertEquals(SubscriptionPickerActivity.class.getName(), pick.getComponent().getClassName());

        SubscriptionPickerActivity picker = Robolectric.buildActivity(SubscriptionPickerActivity.class, pick).setup().get();
        find(picker.findViewById(R.id.container), android.widget.LinearLayout.class).getChildAt(0).performClick();
        MoneyTransferFormBundle form = shadowOf(picker).getNextStartedActivity().getParcelableExtra("ARG_MONEY_TRANSFER_BUNDLE");
        assertEquals("NL91INGB0001234567", form.source.number.value);
        assertEquals(0, new java.math.BigDecimal("12.50").compareTo(new java.math.BigDecimal(form.amount)));
        assertTrue(picker.isFinishing());

        SubscriptionPickerActivity switching = Robolectric.buildActivity(SubscriptionPickerActivity.class, pick).setup().get();
        find(switching.findViewById(R.id.container), android.widget.LinearLayout.class).getChildAt(1).performClick();
        assertEquals(business, app.subscriptionsService.getActiveSubscription());
        overview(agreement("CURRENT-NL44INGB0002345678"));
        waitFor(() -> switching.isFinishing());
        form = shadowOf(switching).getNextStartedActivity().getParcelableExtra("ARG_MONEY_TRANSFER_BUNDLE");
        assertEquals("NL44INGB0002345678", form.source.number.value);
    }

    private static Agreement agreement(String id) {
        String json = "{\"id\":\"" + id + "\",\"type\":\"CURRENT\",\"visible\":true,\"holderName\":\"J. Jansen\","
                + "\"productName\":\"Betaalrekening\",\"balance\":{\"value\":1250.40,\"currency\":\"EUR\"},"
                + "\"commercialId\":{\"type\":\"IBAN\",\"value\":\"" + id.substring(id.indexOf('-') + 1) + "\"}}";
        return new AgreementParser(new oneapp.agreements2.internal.parser.AgreementTypeAdapter()).parseAgreement(new Response(200,
                new ResponseBody(json.getBytes(java.nio.charset.StandardCharsets.UTF_8), "application/json"), new Header[0]));
    }

    /** The agreements overview loaded for the active subscription, holding these agreements. */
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

    private static JsonObject shared(String requestId, long amountInCents) {
        JsonObject request = new JsonObject();
        request.addProperty("requestId", requestId);
        request.addProperty("amountInCents", amountInCents);
        request.addProperty("currency", "EUR");
        request.addProperty("description", "Pizza");
        request.addProperty("paymentReference", "REF-7");
        request.addProperty("beneficiaryName", "J. Jansen");
        request.addProperty("beneficiaryIban", "NL91INGB0001234567");
        request.addProperty("expiryDate", "2027-01-31");
        return request;
    }

    private static View screen(PaymentRequestActivity host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.payment_request__container).requireView();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (the preview loads on the io scheduler). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
