package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.SplashActivity;
import com.brarerix.mobile.home.HomeActivity;
import com.brarerix.mobile.module.paymentrequest.PaymentRequestActivity;
import com.brarerix.mobile.module.paymentrequest.PaymentRequestListFragment;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import testsupport.LoginState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * A payment request push, tapped while logged out, goes through the splash screen and the
 * login to home on that request (HomeDestination.Payments), and home opens the request's details
 * (or, without a request, the overview of the requests) on the payment request module's host.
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
        // the request is not in the module's store: its failure shows the app's error dialog
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("EXCEPTION_DIALOG_TAG"));
    }

    /**
     * A push without the request id opens home on the requests' overview, which loads the requests:
     * the load meets the encrypted client, so the list shows its network error. A loaded answer,
     * handed to the load's completion, lists an open and an expired request, and the expired one
     * opens its expired details, which show it.
     */
    @Test
    public void paymentRequestPushWithoutIdOpensTheOverview() {
        Intent home = homeAfterLogin("{}");
        HomeDestination.Payments destination = home.getParcelableExtra("homeDeepLinkDestination");
        assertSame(PaymentsRoute.PaymentRequestOverview.INSTANCE, destination.route);
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        Intent overview = shadowOf(homeActivity).getNextStartedActivity();
        PaymentRequestActivity host = Robolectric.buildActivity(PaymentRequestActivity.class, overview).setup().get();
        RecyclerView list = host.findViewById(R.id.payment_request__recycler);
        LoginState.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("No internet connection", rowText(list, 0));

        String row = "{\"id\":\"%s\",\"description\":\"%s\",\"amountInCents\":1250,\"currency\":\"EUR\","
                + "\"expirationDate\":\"2030-01-0%sT10:00:00\",\"expiresIn\":%s,"
                + "\"_links\":[{\"rel\":\"self\",\"href\":\"/mb/payments/api/payment-requests/%s\"},{\"rel\":\"shareUrl\",\"href\":\"/share/%1$s\"}]}";
        PaymentRequestListModel loaded = new Gson().fromJson("{\"items\":[" + String.format(row, "pr-0", "Taxi", "1", "0", "pr-0")
                + "," + String.format(row, "pr-1", "Dinner", "2", "3", "pr-1") + "]}", PaymentRequestListModel.class);
        ((PaymentRequestListFragment) host.getSupportFragmentManager().findFragmentById(R.id.payment_request__container))
                .onListLoaded(host.getComponent().paymentRequestService().local, loaded);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Dinner € 12.50 Open", rowText(list, 1));
        assertEquals("Taxi € 12.50 Expired", rowText(list, 2));

        // an open request's details: back returns to the overview
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.payment_request__container) instanceof PaymentRequestDetailedFragment);
        host.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(host.isFinishing());
        RecyclerView overviewList = host.findViewById(R.id.payment_request__recycler);
        assertEquals("Taxi € 12.50 Expired", rowText(overviewList, 2));

        overviewList.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = host.getSupportFragmentManager().findFragmentById(R.id.payment_request__container);
        assertTrue(shown instanceof PaymentRequestExpiredDetailedFragment);
        RecyclerView details = shown.requireView().findViewById(R.id.payment_request__recycler);
        details.measure(0, 0);
        details.layout(0, 0, 1080, 1920);
        assertTrue(shownTexts(details.getChildAt(0)).contains("Taxi"));
    }

    private static java.util.List<String> shownTexts(android.view.View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            texts.addAll(shownTexts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static String rowText(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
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
