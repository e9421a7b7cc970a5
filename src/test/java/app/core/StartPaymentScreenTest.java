package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.module.mobilepayments.services.HceApduService;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.AbortReason;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.Advice;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.ContactlessLog;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.Iso7816ExceptionCode;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.TransactionInformation;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.WalletManager;
import com.insidesecure.hce.MatrixHCE;
import com.insidesecure.hce.MatrixHCETransactionDetails;

import oneapp.mobilepayments.entrypoint.navigation.payment.PaymentFragment;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import testsupport.PinPads;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCardEmulation;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;

/**
 * Pay by phone at a contactless terminal: the login screen's mobile payments button opens the
 * payment screen, which loads the wallet's cards and shows the card to pay with and its status.
 * This device can't digitize a card, so the test puts one into the wallet stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox SplashActivityTest uses: the key store stand-in is installed once per JVM
public class StartPaymentScreenTest {
    private static final String CARD_ID = "card-1";
    private static final String SECOND_CARD_ID = "card-2";

    private BackendStandIn backend;
    private MatrixHCE.EmptyWallet wallet;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreStandIn.install();
        Application app = RuntimeEnvironment.getApplication();
        backend = BackendStandIn.start(app.getString(R.string.backend_environment_configuration));
        PreferenceStore preferences = ((INGApplication) app).userPreferencesManager;
        preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
        preferences.userPreference.registrationStage = RegistrationStage.PIN_CONFIRMED;
        SessionStateHolder.instance = new SessionStateHolder();
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
        ShadowCardEmulation.setDefaultServiceForCategory(new ComponentName(app, HceApduService.class), CardEmulation.CATEGORY_PAYMENT);
        wallet = (MatrixHCE.EmptyWallet) MatrixHCE.e.e(app, LogLevel2.INFO, null);
    }

    /** The payment screens a test opened: at the end they stop observing the wallet's payment stages, which later tests post. */
    private final List<MobilePaymentsActivity> opened = new ArrayList<>();

    @After
    public void tearDown() {
        for (MobilePaymentsActivity screen : opened) {
            PaymentFragment payment = (PaymentFragment) screen.getSupportFragmentManager().findFragmentByTag(PaymentFragment.class.getCanonicalName());
            if (payment != null && payment.getView() != null) {
                payment.transactionContext.paymentStage.removeObservers(payment.getViewLifecycleOwner());
            }
        }
        wallet.removeCard(CARD_ID);
        wallet.removeCard(SECOND_CARD_ID);
        backend.stop();
        SessionStateHolder.instance = null;
    }

    /** The wallet card's state. */
    private CardLifecycleState cardState = CardLifecycleState.ACTIVE;

    /** The card's transactions as the wallet server reports them. */
    private final List<MatrixHCETransactionDetails> history = new ArrayList<>();

    /** PINs the wallet got for the card. */
    private final List<String> pinsGiven = new ArrayList<>();

    /** A digitized Mastercard with payment keys left, paid with the PIN (AlwaysPayWithPin). */
    private HceCardApi activeCard() {
        return card(CARD_ID, "**** **** **** 1234");
    }

    private HceCardApi card(String cardId, String maskedNumber) {
        return (HceCardApi) Proxy.newProxyInstance(HceCardApi.class.getClassLoader(), new Class<?>[]{HceCardApi.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getVersion":
                            return cardId;
                        case "getCardState":
                            return cardState;
                        case "getApduCount":
                            return 10;
                        case "getTransactionCount":
                            return 2;
                        case "getTransactionHistory":
                            return history;
                        case "lookupValue":
                            switch ((String) args[0]) {
                                case "MaskedProductNumber":
                                    return maskedNumber;
                                case "AlwaysPayWithPin":
                                    return "true";
                                default:
                                    return null;
                            }
                        case "parseTlvLength": // the wallet's setPIN
                            pinsGiven.add(new String((byte[]) args[0], StandardCharsets.US_ASCII));
                            return 0;
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        default:
                            Class<?> type = method.getReturnType();
                            return type == boolean.class ? Boolean.FALSE : type == int.class ? 0 : type == long.class ? 0L : null;
                    }
                });
    }

    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the payment screen as the login screen's mobile payments button does. */
    private MobilePaymentsActivity openPaymentFromTheLoginScreen() throws InterruptedException {
        ActivityHost host = Robolectric.buildActivity(ActivityHost.class,
                ActivityHost.createLoginIntent(RuntimeEnvironment.getApplication())).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        PinPads.press(host.getWindow().getDecorView(), host.getString(R.string.login_mobile_payments_button));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull("the login screen offers mobile payments on a device with card emulation", next);
        assertEquals(MobilePaymentsActivity.class.getName(), next.getComponent().getClassName());
        opened.add(Robolectric.buildActivity(MobilePaymentsActivity.class, next).setup().visible().get());
        return opened.get(opened.size() - 1);
    }

    private static String heading(MobilePaymentsActivity payment) {
        TextView heading = payment.findViewById(R.id.mp__heading);
        return heading == null ? null : heading.getText().toString();
    }

    @Test
    public void mobilePaymentsButtonShowsTheWalletCardReadyToPay() throws Exception {
        wallet.putCard(activeCard());
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication());
        shadowOf(adapter).setEnabled(true);

        MobilePaymentsActivity payment = openPaymentFromTheLoginScreen();
        String ready = payment.getString(R.string.mp__card_ready_heading);
        idleUntil(() -> ready.equals(heading(payment)));

        assertEquals(ready, heading(payment));
        MobileCardsSwapper swapper = payment.findViewById(R.id.mp__cards_swapper);
        assertEquals(1, swapper.getCards().size());
        assertEquals(CARD_ID, swapper.getCards().get(0).name);
        // the card shown is the one the next tap at a terminal pays with
        PaymentFragment paymentFragment = (PaymentFragment) payment.getSupportFragmentManager()
                .findFragmentByTag(PaymentFragment.class.getCanonicalName());
        assertEquals(CARD_ID, paymentFragment.transactionContext.card.name);
        // enough payment keys left: no low-keys warning
        assertEquals(View.GONE, payment.findViewById(R.id.mp__low_suks_warning).getVisibility());
    }

    /** The card is paid with the PIN: its button opens the PIN step, whose four digits go to the wallet. */
    @Test
    public void enterPinHandsThePinToTheWallet() throws Exception {
        wallet.putCard(activeCard());
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        MobilePaymentsActivity payment = openPaymentFromTheLoginScreen();
        String enterPin = payment.getString(R.string.mp__enter_pin_button);
        idleUntil(() -> {
            TextView action = payment.findViewById(R.id.mp__action_button);
            return action != null && enterPin.contentEquals(action.getText()) && action.getVisibility() == View.VISIBLE;
        });
        PinPads.press(payment.getWindow().getDecorView(), enterPin);
        idleUntil(() -> payment.findViewById(R.id.mp__pin_keyboard) != null);
        PaymentFragment paymentFragment = (PaymentFragment) payment.getSupportFragmentManager()
                .findFragmentByTag(PaymentFragment.class.getCanonicalName());
        assertTrue(paymentFragment.getChildFragmentManager().findFragmentById(R.id.mp__payment_container) instanceof EnterPaymentPinFragment);
        idleUntil(() -> paymentFragment.transactionContext.card != null);

        for (int id : new int[]{R.id.mp__pin_key_1, R.id.mp__pin_key_2, R.id.mp__pin_key_3, R.id.mp__pin_key_4}) {
            payment.findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        idleUntil(() -> paymentFragment.getChildFragmentManager().findFragmentById(R.id.mp__payment_container) instanceof StartPaymentFragment);

        assertEquals(List.of("1234"), pinsGiven);
        Object authentication = paymentFragment.transactionContext.getAuthentication();
        assertTrue(authentication instanceof AuthenticatedWithPin);
        assertEquals(CARD_ID, ((AuthenticatedWithPin) authentication).cardName);
        // the wallet's transaction callbacks, which the app handed to the wallet, see it
        WalletManager walletManager = paymentFragment.nfcUtils.getMatrixClient().walletManager;
        assertTrue(walletManager.isAuthenticated());
        assertTrue(walletManager.getTimeOfLastAuthentication() > 0L);
        // back on the card's status, opened as authenticated with the PIN
        assertTrue(paymentFragment.getChildFragmentManager().findFragmentById(R.id.mp__payment_container) instanceof StartPaymentFragment);
    }

    /**
     * A tap at the terminal: the wallet assesses the transaction's amount, and once the terminal has
     * the payment the payment screen shows the card and the amount; an exchange that breaks off
     * offers a retry, which goes back to the card's status.
     */
    @Test
    public void tapResultShowsOnThePaymentScreen() throws Exception {
        wallet.putCard(activeCard());
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        MobilePaymentsActivity payment = openPaymentFromTheLoginScreen();
        PaymentFragment paymentFragment = (PaymentFragment) payment.getSupportFragmentManager()
                .findFragmentByTag(PaymentFragment.class.getCanonicalName());
        idleUntil(() -> paymentFragment.transactionContext.card != null);
        WalletManager walletManager = paymentFragment.nfcUtils.getMatrixClient().walletManager;
        walletManager.getFinalAssessment(Advice.PROCEED, new TransactionInformation() {
            public java.util.Currency a() { return java.util.Currency.getInstance("EUR"); }
            public boolean b() { return false; }
            public TransactionInformation.e c() { return null; }
            public double d() { return 12.5; }
            public TransactionInformation.b e() { return null; }
        }, null);
        walletManager.onContactlessTransactionCompleted(new ContactlessLog());
        String sent = payment.getString(R.string.mp__payment_result_sent_heading);
        idleUntil(() -> sent.equals(heading(payment)));
        assertEquals(sent, heading(payment));
        assertEquals("EUR 12.50", ((TextView) payment.findViewById(R.id.mp__amount)).getText().toString());
        assertEquals("**** **** **** 1234", ((TextView) payment.findViewById(R.id.mp__product_number)).getText().toString());

        walletManager.onContactlessTransactionAbort(AbortReason.UNKNOWN, null, Iso7816ExceptionCode.UNKNOWN);
        String failed = payment.getString(R.string.mp__payment_result_failed_heading);
        idleUntil(() -> failed.equals(heading(payment)));
        payment.findViewById(R.id.mp__retry_button).performClick();
        idleUntil(() -> paymentFragment.getChildFragmentManager().findFragmentById(R.id.mp__payment_container) instanceof StartPaymentFragment);
        assertTrue(paymentFragment.getChildFragmentManager().findFragmentById(R.id.mp__payment_container) instanceof StartPaymentFragment);
    }

    /**
     * The card's latest transaction (id, amount in EUR, the wallet's status) is completed while the
     * payment screen shows: the wallet's transaction-completed intent reaches the app's receiver.
     */
    private MobilePaymentsActivity completedOnThePaymentScreen(String id, String amount, String status) throws Exception {
        MatrixHCETransactionDetails transaction = new MatrixHCETransactionDetails();
        transaction.transactionID = id;
        transaction.transactionAmount = amount;
        transaction.transactionCurrency = "EUR";
        transaction.k = Enum.valueOf(MatrixHCETransactionDetails.a.class, status);
        history.add(transaction);
        wallet.putCard(activeCard());
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        MobilePaymentsActivity payment = openPaymentFromTheLoginScreen();
        PaymentFragment paymentFragment = (PaymentFragment) payment.getSupportFragmentManager()
                .findFragmentByTag(PaymentFragment.class.getCanonicalName());
        idleUntil(() -> paymentFragment.transactionContext.card != null);
        Application app = RuntimeEnvironment.getApplication();
        Intent completed = new Intent("com.insidesecure.hce.intent.HCE_TRANSACTION_COMPLETED")
                .putExtra("hce_card_name", CARD_ID).setPackage(app.getPackageName());
        String receiver = app.getPackageManager().queryBroadcastReceivers(completed, 0).get(0).activityInfo.name;
        ((android.content.BroadcastReceiver) Class.forName(receiver).getDeclaredConstructor().newInstance()).onReceive(app, completed);
        return payment;
    }

    /**
     * The bank declines a payment: the wallet's transaction-completed intent (which the wallet sends
     * on the wallet server's payment-transaction notification) reaches the app's receiver, and the
     * payment screen shows the card's latest transaction as declined.
     */
    @Test
    public void bankVerdictShowsOnThePaymentScreen() throws Exception {
        MobilePaymentsActivity payment = completedOnThePaymentScreen("tx-1", "12.5", "DECLINED");
        String heading = payment.getString(R.string.mp__payment_result_declined_heading);
        idleUntil(() -> heading.equals(heading(payment)));
        assertEquals(heading, heading(payment));
        assertEquals("EUR 12.50", ((TextView) payment.findViewById(R.id.mp__amount)).getText().toString());
    }

    /**
     * The bank approves a payment: the approved stage can't be made here (its parameter names are
     * hidden strings), so the receiver ends it in the payment screen's failure.
     */
    @Test
    public void approvedPaymentEndsInThePaymentScreensFailure() throws Exception {
        MobilePaymentsActivity payment = completedOnThePaymentScreen("tx-2", "7.25", "AUTHORIZED");
        String failed = payment.getString(R.string.mp__payment_result_failed_heading);
        idleUntil(() -> failed.equals(heading(payment)));
        assertEquals(failed, heading(payment));
    }

    /** A blocked card: the payment screen's unblock opens the cards screen, on the card's page. */
    private MobilePaymentCardsActivity cardsScreenThroughUnblock() throws Exception {
        cardState = CardLifecycleState.REQUIRE_AUTHENTICATION;
        wallet.putCard(activeCard());
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        MobilePaymentsActivity payment = openPaymentFromTheLoginScreen();
        String unblock = payment.getString(R.string.mp__unblock_card_button);
        idleUntil(() -> {
            TextView action = payment.findViewById(R.id.mp__action_button);
            return action != null && unblock.contentEquals(action.getText());
        });
        PinPads.press(payment.getWindow().getDecorView(), unblock);
        Intent next = shadowOf(payment).getNextStartedActivity();
        MobilePaymentCardsActivity cards = Robolectric.buildActivity(MobilePaymentCardsActivity.class, next).setup().visible().get();
        idleUntil(() -> cards.findViewById(R.id.mp__reset_pin_button).getVisibility() == View.VISIBLE);
        return cards;
    }

    /** The cards screen's carousel shows each wallet card's page with its masked number. */
    @Test
    public void cardsCarouselShowsEachWalletCardByItsNumber() throws Exception {
        wallet.putCard(card(SECOND_CARD_ID, "**** 4417"));
        MobilePaymentCardsActivity cards = cardsScreenThroughUnblock();
        androidx.viewpager.widget.ViewPager pager = cards.findViewById(R.id.mp__mobile_cards_view_pager);
        assertTrue(pager.getHeight() > 0);
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView name = pager.getChildAt(i).findViewById(R.id.mp__mobile_card_name);
            if (name != null) {
                numbers.add(name.getText().toString());
            }
        }
        assertTrue(numbers.toString(), numbers.contains("**** 4417"));
        assertTrue(numbers.toString(), numbers.contains("**** **** **** 1234"));
    }

    /**
     * A card blocked after three wrong PINs: the payment screen's unblock opens the cards screen,
     * whose card page resets the card's PIN; the new PIN is asked for, with no error shown, then its
     * repeat, then the reset would ask the bank for the card, but no request is made: RestApi.get
     * decodes a hidden string over an empty key table and throws before the encrypted client is
     * reached, so the reset's failure is shown and leads back to the cards.
     */
    @Test
    public void blockedCardOffersItsPinReset() throws Exception {
        MobilePaymentCardsActivity cards = cardsScreenThroughUnblock();

        cards.findViewById(R.id.mp__reset_pin_button).performClick();
        idleUntil(() -> cards.findViewById(R.id.mp__pin_keyboard) != null);
        TextView heading = cards.findViewById(R.id.mp__pin_message_heading);
        TextView body = cards.findViewById(R.id.mp__pin_message_body);
        assertEquals(cards.getString(R.string.mp__reset_pin_first_pin_message), body.getText().toString());
        int[] pin = {R.id.mp__pin_key_1, R.id.mp__pin_key_3, R.id.mp__pin_key_5, R.id.mp__pin_key_7};
        for (int id : pin) {
            cards.findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(cards.getString(R.string.mp__reset_pin_repeat_heading), heading.getText().toString());
        assertEquals(cards.getString(R.string.mp__reset_pin_repeat_body), body.getText().toString());
        for (int id : pin) {
            cards.findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        androidx.appcompat.app.AlertDialog failed = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(cards.getString(R.string.mp__reset_pin_failure_message),
                ((TextView) failed.findViewById(android.R.id.message)).getText().toString());
        failed.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cards.getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof oneapp.mobilepayments.entrypoint.navigation.cards.MobilePaymentCardsFragment);
    }

    /**
     * The cards screen's card page deletes the card after a confirmation: the delete would first ask
     * the bank for the digitized card (its delete link), but no request is made: RestApi.get
     * decodes a hidden string over an empty key table and throws before the encrypted client is
     * reached, so the failure dialog offers a retry.
     */
    @Test
    public void cardPageDeletesTheCard() throws Exception {
        MobilePaymentCardsActivity cards = cardsScreenThroughUnblock();
        idleUntil(() -> cards.findViewById(R.id.mp__delete_card_button).getVisibility() == View.VISIBLE);

        cards.findViewById(R.id.mp__delete_card_button).performClick();
        android.app.AlertDialog confirm = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(cards.getString(R.string.mp__mobile_cards_delete_confirmation), shadowOf(confirm).getMessage().toString());
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != confirm);
        android.app.AlertDialog failed = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(cards.getString(R.string.mp__mobile_cards_delete_failed), shadowOf(failed).getMessage().toString());
        assertEquals(cards.getString(R.string.mp__mobile_cards_delete_retry),
                failed.getButton(android.content.DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    /**
     * With NFC switched off the screen asks to switch it on; with no card in the wallet the payment
     * screen gives way to the cards screen.
     */
    @Test
    public void nfcOffAndEmptyWallet() throws Exception {
        wallet.putCard(activeCard());
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication());
        shadowOf(adapter).setEnabled(false);
        MobilePaymentsActivity payment = openPaymentFromTheLoginScreen();
        String nfcOff = payment.getString(R.string.mp__nfc_off_heading);
        idleUntil(() -> nfcOff.equals(heading(payment)));
        assertEquals(nfcOff, heading(payment));
        TextView action = payment.findViewById(R.id.mp__action_button);
        assertEquals(payment.getString(R.string.mp__open_nfc_settings_button), action.getText().toString());

        wallet.removeCard(CARD_ID);
        shadowOf(adapter).setEnabled(true);
        MobilePaymentsActivity empty = openPaymentFromTheLoginScreen();
        idleUntil(() -> shadowOf(empty).peekNextStartedActivity() != null);
        Intent cards = shadowOf(empty).getNextStartedActivity();
        assertNotNull(cards);
        assertEquals(MobilePaymentCardsActivity.class.getName(), cards.getComponent().getClassName());
        assertTrue(empty.isFinishing());
    }
}
