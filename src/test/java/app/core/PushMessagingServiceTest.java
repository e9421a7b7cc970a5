package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.google.firebase.messaging.RemoteMessage;
import com.insidesecure.hce.MatrixHCE;

import java.lang.reflect.Proxy;

import backend.standin.BackendStandIn;
import testsupport.LoginState;
import device.standin.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Push received: FCM hands a message to the app's messaging service (manifest), which posts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox SplashActivityTest uses: the key store stand-in is installed once per JVM
public class PushMessagingServiceTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void messageFromFcmIsPostedAsNotification() {
        INGApplication app = registered();
        PushMessagingService service = Robolectric.setupService(PushMessagingService.class);
        service.onMessageReceived(message("bank-sender", "You have a new message", "messages"));

        assertEquals(1, posted(app).length);
        Notification notification = shadowOf(notifications(app)).getAllNotifications().get(0);
        assertEquals("You have a new message", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(notification.contentIntent);
    }

    /**
     * Rules: nothing is posted for a device not yet registered, for a message without text, or for
     * a message from the payments sender (its payload goes to the wallet instead).
     */
    @Test
    public void messagesThatAreNotPosted() {
        INGApplication app = (INGApplication) RuntimeEnvironment.getApplication();
        PushMessagingService service = Robolectric.setupService(PushMessagingService.class);
        service.onMessageReceived(message("bank-sender", "You have a new message", "messages"));
        assertEquals(0, posted(app).length);

        registered();
        service.onMessageReceived(message("bank-sender", "", "messages"));
        assertEquals(0, posted(app).length);

        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
        ServiceBundle bundle = app.getMobilePaymentsModule().getCardSession(app);
        assertNotNull(bundle);
        service.onMessageReceived(message(bundle.config.masterCardConfiguration.primarySenderId, "card update", "messages"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, posted(app).length);
    }

    /**
     * A new registration token: the app fetches the wallet's push tokens and stores them with its
     * Mastercard network, which the wallet has while it holds a card (the test puts one in).
     */
    @Test
    public void newTokenStoresTheWalletsPushTokens() {
        INGApplication app = registered();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
        MatrixHCE.EmptyWallet wallet = (MatrixHCE.EmptyWallet) app.getMobilePaymentsModule().getCardSession(app).transport
                .matrixClient.matrixHceAccessor.getMatrixHce();
        // a digitized card, of which nothing but its id is asked here
        wallet.putCard((HceCardApi) Proxy.newProxyInstance(HceCardApi.class.getClassLoader(), new Class<?>[]{HceCardApi.class}, (proxy, method, args) -> "card-1"));
        try {
            Robolectric.setupService(PushMessagingService.class).onNewToken("new-token");
            HceNetworkApi network = wallet.e("MasterCard");
            LoginState.idleUntil(() -> network.getRegistrationTokens() != null);
            assertNotNull(network.getRegistrationTokens());
        } finally {
            wallet.removeCard("card-1");
        }
    }

    private static INGApplication registered() {
        INGApplication app = (INGApplication) RuntimeEnvironment.getApplication();
        PreferenceStore preferences = app.userPreferencesManager;
        preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
        preferences.userPreference.registrationStage = RegistrationStage.PIN_CONFIRMED;
        return app;
    }

    private static RemoteMessage message(String from, String text, String targetAction) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("message", text);
        bundle.putString("targetAction", targetAction);
        return new RemoteMessage(bundle);
    }

    private static NotificationManager notifications(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static Object[] posted(Context context) {
        return shadowOf(notifications(context)).getAllNotifications().toArray();
    }
}
