package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.SplashActivity;
import com.brarerix.mobile.home.HomeActivity;
import com.brarerix.mobile.module.paymentrequest.PaymentRequestActivity;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import p14.LoginState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * P03: a payment request push, tapped while logged out, goes through the splash screen and the
 * login to home on that request (HomeDestination.Payments), and home opens the request's details
 * on the payment request module's host.
 */
// Same sandbox as SplashActivityTest: the key store stand-in stays bound to the first one.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class PaymentRequestPushTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
    }

    @After
    public void stopBackend() {
        LoginState.logOut();
        SessionStateHolder.instance = null;
        backend.stop();
    }

    @Test
    public void paymentRequestPushOpensTheRequestsDetailsAfterLogin() {
        Intent home = homeAfterLogin("{\"encryptedPaymentRequestId\":\"pr-42\"}");
        HomeDestination.Payments destination = home.getParcelableExtra("homeDeepLinkDestination");
        String url = ((PaymentsRoute.PaymentRequest) destination.route).url;
        assertEquals("/mb/payments/api/payment-requests/pr-42", url);

        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        Intent details = shadowOf(homeActivity).getNextStartedActivity();
        assertEquals(PaymentRequestActivity.class.getName(), details.getComponent().getClassName());
        PaymentRequestActivity host = Robolectric.buildActivity(PaymentRequestActivity.class, details).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = host.getSupportFragmentManager().findFragmentById(R.id.payment_request__container);
        assertTrue(shown instanceof PaymentRequestDetailedFragment);
        assertEquals(url, shown.requireArguments().getString(PaymentRequestIntents.EXTRA_PAYMENT_REQUEST_URL));
    }

    /** A push without the request id opens home on the requests' overview, which has no screen: home stays. */
    @Test
    public void unreadablePaymentRequestPushStaysOnHome() {
        Intent home = homeAfterLogin("{}");
        HomeDestination.Payments destination = home.getParcelableExtra("homeDeepLinkDestination");
        assertSame(PaymentsRoute.PaymentRequestOverview.INSTANCE, destination.route);
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertNull(shadowOf(homeActivity).getNextStartedActivity());
    }

    private static Intent homeAfterLogin(String params) {
        LoginState.registered();
        PushMessage push = PushMessage.create(RuntimeEnvironment.getApplication().getString(R.string.app_name),
                "Your payment request was paid", TargetAction.PAYMENT_REQUEST, "", params);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                SplashActivity.createIntentForPush(RuntimeEnvironment.getApplication(), push)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent loginIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityHost.class.getName(), loginIntent.getComponent().getClassName());
        ActivityHost login = Robolectric.buildActivity(ActivityHost.class, loginIntent).setup().get();

        // What the PIN login leaves, then the login screen's own next step.
        LoginState.logIn(AccountType2.PRIVATE);
        login.onLoginSucceeded();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }
}
