package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.SplashActivity;
import com.brarerix.mobile.home.HomeActivity;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import testsupport.LoginState;

import java.net.URI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The orders, reached as the app reaches them: the ORDER app shortcut (labelled as the orders
 * page) through the launcher and the login, and the orders page of the bank's site through the app's url matcher
 * (MijnUrlMapper, OrdersRedirect); both open home on its orders destination.
 */
// Same sandbox as SplashActivityTest: the key store stand-in stays bound to the first one.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class OrdersLinkTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
    }

    @After
    public void stopBackend() {
        LoginState.logOut();
        backend.stop();
    }

    @Test
    public void orderShortcutGoesThroughLoginToHomeOnOrders() {
        LoginState.registered();
        // The launcher start publishes the shortcuts; the ORDER one is labelled as the page it opens.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        ShortcutInfo order = null;
        for (ShortcutInfo published : RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            if (published.getId().equals(ShortcutType.ORDER.name())) {
                order = published;
            }
        }
        assertEquals(RuntimeEnvironment.getApplication().getString(oneapp.orders.R.string.orders_title), order.getShortLabel().toString());
        Intent shortcut = new Intent(order.getIntent()).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shortcut).setup().get();
        Intent loginIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityHost.class.getName(), loginIntent.getComponent().getClassName());
        ActivityHost login = Robolectric.buildActivity(ActivityHost.class, loginIntent).setup().get();

        // What the PIN login leaves, then the login screen's own next step.
        LoginState.logIn(AccountType2.PRIVATE);
        login.onLoginSucceeded();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertSame(HomeDestination.Orders.INSTANCE, home.getDestination());
    }

    @Test
    public void ordersLinkOpensHomeOnOrders() {
        LoginState.logIn(AccountType2.PRIVATE);
        String orders = URI.create(RuntimeEnvironment.getApplication().getString(R.string.mijn_base_url))
                .resolve("/banking/orders").toString();
        Intent next = SettingsHubDeepLinkTest.follow(orders);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertSame(HomeDestination.Orders.INSTANCE, next.getParcelableExtra("homeDeepLinkDestination"));
    }
}
