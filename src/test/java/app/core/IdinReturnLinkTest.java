package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.SplashActivity;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import testsupport.LoginState;

import java.security.Security;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The return from iDIN: the bank's iDIN detect page hands the app its transaction through a
 * link that SplashActivity receives (ACTION_VIEW, as the system delivers it); IdinReturnHandler, in
 * the splash screen's matcher chain after the iDEAL redirects, routes it to the login with the
 * transaction, its reference and how it came (QR code or merchant redirect). The iDIN screen after
 * the login stays out: IdinLoginHandler reads those extras under hidden names (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdinReturnLinkTest {
    private static final String DETECT = "https://checkout.payments.example/ideal/static/detect/";
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        Security.removeProvider("AndroidKeyStore");
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
        LoginState.registered();
    }

    @After
    public void stopBackend() {
        LoginState.logOut();
        Security.removeProvider("AndroidKeyStore");
        backend.stop();
    }

    /** Delivers the link to SplashActivity through the manifest's filters and returns what it starts. */
    private static Intent openLink(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        android.content.pm.ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertNotNull(link, handler);
        assertEquals(SplashActivity.class.getName(), handler.activityInfo.name);
        view.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, view).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(link, next);
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void idinDetectLinksLogInForTheIdinTransaction() {
        Intent qr = openLink(DETECT + "idin_detect_qr?trxid=0030000123456789&random=Xy34ab");
        assertEquals(ActivityHost.class.getName(), qr.getComponent().getClassName());
        assertEquals("0030000123456789", qr.getStringExtra(ActivityHost.EXTRA_IDIN_TRANSACTION_ID));
        assertEquals("Xy34ab", qr.getStringExtra(ActivityHost.EXTRA_IDIN_REFERENCE));
        assertEquals(DetectMode.QR_CODE.ordinal(), qr.getIntExtra(ActivityHost.EXTRA_IDIN_MODE, -1));
        // An iDIN return is no iDEAL order.
        assertNull(qr.getStringExtra(ActivityHost.EXTRA_IDEAL_LINK));
        Intent redirect = openLink("https://portal.payments.example/ideal/betalen/inlog-annuleren/static/idin_detect_mob?trxid=77&random=r2");
        assertEquals(ActivityHost.class.getName(), redirect.getComponent().getClassName());
        assertEquals("77", redirect.getStringExtra(ActivityHost.EXTRA_IDIN_TRANSACTION_ID));
        assertEquals(DetectMode.MERCHANT_REDIRECT.ordinal(), redirect.getIntExtra(ActivityHost.EXTRA_IDIN_MODE, -1));
    }

    @Test
    public void idinLinkWithoutAValidTransactionIsNoIdinReturn() {
        Intent next = openLink(DETECT + "idin_detect_mob?trxid=12a4&random=abc");
        assertNull(next.getStringExtra(ActivityHost.EXTRA_IDIN_TRANSACTION_ID));
    }
}
