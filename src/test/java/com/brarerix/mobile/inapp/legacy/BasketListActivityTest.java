package com.brarerix.mobile.inapp.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.SplashActivity;
import com.brarerix.mobile.home.HomeActivity;
import com.brarerix.mobile.inapp.tpa.TpaBasketFragment;

import app.core.AccountType2;
import app.core.ActionRequest;
import app.core.ActivityHost;
import app.core.BackendException;
import app.core.HomeDestination;
import app.core.PreferenceStore;
import app.core.PushMessage;
import app.core.RegistrationStage;
import app.core.SessionStateHolder;
import app.core.TargetAction;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;

import java.security.Security;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The basket approval screen, opened by its intent factory or a basket push, in a logged-in session. */
@RunWith(RobolectricTestRunner.class)
public class BasketListActivityTest {
    private BackendStandIn backend;

    @Before
    public void loggedIn() throws Exception {
        // The key-store provider is JVM-wide: one installed by a test class run in another
        // Robolectric sandbox would hand out that sandbox's classes.
        Security.removeProvider("AndroidKeyStore");
        AndroidKeyStoreStandIn.install();
        java.lang.reflect.Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
        PreferenceStore preferences = ((INGApplication) RuntimeEnvironment.getApplication()).userPreferencesManager;
        preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
        preferences.userPreference.registrationStage = RegistrationStage.PIN_CONFIRMED;
        SessionStateHolder.instance = new SessionStateHolder();
        SessionStateHolder.instance.state.setSessionKey("session-key");
        SessionStateHolder.instance.state.timeoutMillis = 10 * 60 * 1000L;
    }

    @After
    public void stop() {
        Security.removeProvider("AndroidKeyStore");
        SessionStateHolder.instance = null;
        backend.stop();
    }

    @Test
    public void basketListShowsAndLeavingItGoesToTheHomeBasketTab() {
        Intent intent = BasketListActivity.createIntent(RuntimeEnvironment.getApplication());
        BasketListActivity activity = Robolectric.buildActivity(BasketListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!activity.isFinishing());
        View root = activity.findViewById(com.brarerix.mobile.module.basketapproval.R.id.basket_approval__activity_root);
        assertNotNull(root);
        assertEquals(View.VISIBLE, root.getVisibility());

        // Back from a later step returns to the basket list (its fragment); back from the list leaves for home.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("basketListFragment") instanceof TpaBasketFragment);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(HomeDestination.Route.BASKET_APPROVAL, home.getParcelableExtra("homeDeepLinkDestination"));
    }

    @Test
    public void theBasketTaskOutcomeReopensTheListOrShowsItsError() {
        Intent intent = BasketListActivity.createIntent(RuntimeEnvironment.getApplication());
        BasketListActivity activity = Robolectric.buildActivity(BasketListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(activity);
        // Loaded without an error: the basket list opens.
        broadcasts.sendBroadcast(new Intent("com.brarerix.mobile.GetApprovalBasketTaskFinished"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertNotNull(list);
        assertEquals(BasketListActivity.class.getName(), list.getComponent().getClassName());
        // A bad request (400) or a failed precondition (412) is shown as an error; others are only logged.
        String[] codes = {"400", "412", "500"};
        boolean[] shown = {true, true, false};
        for (int i = 0; i < codes.length; i++) {
            broadcasts.sendBroadcast(new Intent("com.brarerix.mobile.GetApprovalBasketTaskFinished")
                    .putExtra("exception", new BackendException(codes[i])));
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(codes[i], shadowOf(activity).getNextStartedActivity());
            Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("generalMessageDialog");
            assertEquals(codes[i], shown[i], dialog != null);
            if (dialog != null) {
                activity.getSupportFragmentManager().beginTransaction().remove(dialog).commitNow();
            }
        }
    }

    @Test
    public void aBasketPushOpensTheBasketListAfterLogin() {
        android.app.Application application = RuntimeEnvironment.getApplication();
        SessionStateHolder.instance.state.timeoutMillis = 0; // the push is tapped while logged out
        PushMessage push = PushMessage.create("Orders to approve", "2 orders wait for you",
                TargetAction.IN_APP_BASKET, "subscription-1", "{}");
        Intent tapped = SplashActivity.createIntentForPush(application, push);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tapped).setup().get();
        Intent login = shadowOf(splash).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(ActivityHost.class.getName(), login.getComponent().getClassName());

        SessionStateHolder.instance.state.timeoutMillis = 10 * 60 * 1000L;
        // Without an active subscription the push can't be opened after login.
        ActivityHost refused = Robolectric.buildActivity(ActivityHost.class, login).setup().get();
        refused.onLoginSucceeded();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(refused).getNextStartedActivity());

        ((INGApplication) application).subscriptionsService.setActiveSubscription(
                new ActionRequest("subscription-1", AccountType2.PRIVATE, "Current account", true, null));
        ActivityHost host = Robolectric.buildActivity(ActivityHost.class, login).setup().get();
        host.onLoginSucceeded();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BasketListActivity.class.getName(), next.getComponent().getClassName());
        BasketListActivity list = Robolectric.buildActivity(BasketListActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(com.brarerix.mobile.module.basketapproval.R.id.basket_approval__activity_root).getVisibility());
    }
}
