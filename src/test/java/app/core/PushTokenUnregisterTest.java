package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Unregister for push: the wallet's FCM tokens (one per payments sender) are fetched through its
 * remote API; resetting the app (INGApplication.initApp, run by the exit dialog) deletes them, so
 * FCM issues new ones afterwards.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox SplashActivityTest uses: the key store stand-in is installed once per JVM
public class PushTokenUnregisterTest {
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
    public void appResetDeletesTheWalletsPushTokens() throws Exception {
        INGApplication app = (INGApplication) RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
        CardsDependencies cards = app.getMobilePaymentsModule().getComponent().cardsDependencies();
        String primary = token(cards, cards.config.primarySenderId);
        String secondary = token(cards, cards.config.secondarySenderId);
        assertNotNull(primary);
        assertEquals(primary, token(cards, cards.config.primarySenderId));

        app.initApp();

        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end
                && (primary.equals(token(cards, cards.config.primarySenderId)) || secondary.equals(token(cards, cards.config.secondarySenderId)))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotEquals(primary, token(cards, cards.config.primarySenderId));
        assertNotEquals(secondary, token(cards, cards.config.secondarySenderId));
    }

    private static String token(CardsDependencies cards, String senderId) throws Exception {
        return (String) new FcmTokenCall<String>(cards.tokenManager, senderId).call();
    }
}
