package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.brarerix.mobile.R;
import com.insidesecure.hce.MatrixHCE;
import com.insidesecure.hce.internal.MatrixHCENativeBridge;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import io.reactivex.observers.TestObserver;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Keep cards refilled or synced in the background: the wallet's card lifecycle broadcasts reach the
 * app's HceBroadcastReceiver (manifest), which hands them on inside the app to the mobile payments
 * module's receiver; it turns them into events on the lifecycle bus the card data managers wait on
 * (a card blocked by the issuer, refilled with payment keys, about to be deleted), and the wallet's
 * refill check when the network comes back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox SplashActivityTest uses: the key store stand-in is installed once per JVM
public class HceLifecycleBroadcastTest {
    private BackendStandIn backend;
    private TestObserver<LifeCycleEvent> events;

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
        events = MobilePaymentsModule.getInstance().getComponent().cardSettingsDependencies().eventBus.eventBus.test();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void refillRequestReachesTheLifecycleBus() throws Exception {
        walletBroadcast(new Intent("com.insidesecure.hce.intent.HCE_LIFECYCLE_REFILL_REQUIRED")
                .putExtra("hce_card_name", "card-1").putExtra("hce_lifecycle_refill_required_reason_key", "keys_exhausted"));
        events.assertValueCount(1);
        CardRefilledEvent refilled = (CardRefilledEvent) events.values().get(0);
        assertEquals("card-1", refilled.cardName);
        assertEquals("keys_exhausted", refilled.reason);
    }

    /** Who suspended a card decides whether the customer may unblock it; delete and PIN intents map to their own events. */
    @Test
    public void lifecycleActionsMapToTheirEvents() throws Exception {
        walletBroadcast(suspend("card-1", "CARDHOLDER"));
        walletBroadcast(suspend("card-2", "ISSUER"));
        walletBroadcast(suspend("card-3", "CARDHOLDER", "ISSUER"));
        walletBroadcast(new Intent("com.insidesecure.hce.intent.HCE_LIFECYCLE_ACTION").putExtra("hce_card_name", "card-4")
                .putExtra("hce_lifecycle_action_type", "hce_lifecycle_action_delete"));
        walletBroadcast(new Intent("com.insidesecure.hce.intent.HCE_PIN_CHANGE_REQUIRED").putExtra("hce_card_name", "card-5")
                .putExtra("hce_pin_change_required_reason_key", "hce_pin_change_required_reason_new_card"));
        walletBroadcast(new Intent("com.insidesecure.hce.intent.HCE_PIN_CHANGE_REQUIRED").putExtra("hce_card_name", "card-6"));
        // without a card name the intent is ignored
        walletBroadcast(new Intent("com.insidesecure.hce.intent.HCE_LIFECYCLE_DELETE_REQUIRED"));

        events.assertValueCount(6);
        assertTrue(((CardBlockedEvent) events.values().get(0)).customerAllowedToUnblock);
        assertFalse(((CardBlockedEvent) events.values().get(1)).customerAllowedToUnblock);
        assertFalse(((CardBlockedEvent) events.values().get(2)).customerAllowedToUnblock);
        assertEquals("card-4", ((CardWillBeDeletedEvent) events.values().get(3)).cardName);
        assertTrue(events.values().get(4) instanceof InitialPinChangeRequiredEvent);
        assertTrue(events.values().get(5) instanceof CardPinChangeRequiredEvent);
    }

    /**
     * A wallet card out of payment keys: when the network comes back, the wallet's refill check
     * (registered when the app created the wallet) requests its refill, which reaches the lifecycle bus.
     */
    @Test
    public void cardOutOfKeysIsRefilledWhenTheNetworkReturns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a new process has no wallet yet (an earlier test's in this JVM would keep its own application's refill check)
        java.lang.reflect.Field created = MatrixHCE.e.class.getDeclaredField("instance");
        created.setAccessible(true);
        created.set(null, null);
        MatrixHCE.EmptyWallet wallet = (MatrixHCE.EmptyWallet) MobilePaymentsModule.getInstance().getComponent()
                .getPaymentsDependencies().matrixHceAccessor.getMatrixHce();
        // the card as digitizing and using it leave it in the wallet: active, all its payment keys used
        MatrixHCENativeBridge.PaymentCardNative stored = MatrixHCENativeBridge.createEmptyCard("MasterCard", "card-7", "MASTERCARD");
        stored.state = CardLifecycleState.ACTIVE.ordinal();
        stored.maxPmts = 5;
        stored.currentKeyPaymentsCounter = 5;
        // the card goes into the wallet's account first: the card's object reads that account, which the wallet reports while it holds a card
        wallet.putCard((HceCardApi) Proxy.newProxyInstance(HceCardApi.class.getClassLoader(), new Class<?>[]{HceCardApi.class}, (proxy, method, args) -> "card-7"));
        wallet.putCard(new GenericCard(app, "card-7", "MasterCard", CardScheme.MASTERCARD_2_X) { });
        try {
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            wallet.removeCard("card-7");
            MatrixHCENativeBridge.removeCard("card-7");
        }
        events.assertValueCount(1);
        CardRefilledEvent refilled = (CardRefilledEvent) events.values().get(0);
        assertEquals("card-7", refilled.cardName);
        assertEquals("hce_lifecycle_refill_required_reason_out_of_suks", refilled.reason);
    }

    private static Intent suspend(String cardName, String... suspendedBy) {
        return new Intent("com.insidesecure.hce.intent.HCE_LIFECYCLE_ACTION").putExtra("hce_card_name", cardName)
                .putExtra("hce_lifecycle_action_type", "hce_lifecycle_action_suspend")
                .putExtra("hce_lifecycle_action_suspended_by", suspendedBy);
    }

    /**
     * Delivers the intent as the system does a wallet broadcast to the app's package: to the
     * receiver the manifest declares for it, then lets the in-app delivery run.
     */
    private static void walletBroadcast(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        intent.setPackage(app.getPackageName());
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        assertEquals(1, receivers.size());
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name)
                .getDeclaredConstructor().newInstance();
        receiver.onReceive(app, intent);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
