package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.SplashActivity;
import com.brarerix.mobile.home.HomeActivity;
import com.brarerix.mobile.module.paymentrequest.PaymentRequestActivity;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import testsupport.LoginState;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Links a browser hands the system reach the launcher through the manifest's filters, whose
 * matcher chain opens their screen (payment request, the settings hub's card link, granting, PIS,
 * the overview link and the iDIN return).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class SystemLinksTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
        LoginState.registered();
    }

    @After
    public void stopBackend() {
        LoginState.logOut();
        backend.stop();
    }

    /** The system's one handler for the link, then what the launcher starts for it. */
    private static Intent open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> handlers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, 0);
        assertEquals(link, 1, handlers.size());
        assertEquals(link, SplashActivity.class.getName(), handlers.get(0).activityInfo.name);
        view.setClassName(handlers.get(0).activityInfo.packageName, handlers.get(0).activityInfo.name);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, view).setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void bankLinksOpenTheirScreensThroughTheLauncher() {
        String site = "https://www.bank.example";
        LoginState.app().userPreferencesManager.userPreference.activeName = "J. de Vries";
        assertEquals(PaymentRequestActivity.class.getName(), open(site + "/payment-request/trx-1").getComponent().getClassName());
        assertEquals(PaymentCardsActivity.class.getName(), open(site
                + "/particulier/betalen/passen/betaalpas/gebruik-betaalpas-in-het-buitenland/index.html").getComponent().getClassName());
        assertEquals(site + "/koppelingen/grant-7?scope=accounts", open(site + "/koppelingen/grant-7?scope=accounts")
                .getStringExtra(ThirdPartyGrantingActivity.EXTRA_URL));
        assertEquals("pis-1", open(site + "/payment-initiation/pis-1").getStringExtra(ActivityHost.EXTRA_PIS_PAYMENT_ID));
        assertEquals(HomeActivity.class.getName(), open("examplebank-nl://overview").getComponent().getClassName());
        assertEquals("77", open("payments-return://payments.example/?trxid=77&random=r2").getStringExtra(ActivityHost.EXTRA_IDIN_TRANSACTION_ID));
    }
}
