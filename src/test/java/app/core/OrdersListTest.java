package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;


import com.brarerix.mobile.R;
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
 * The orders screen home opens for the orders link (see OrdersLinkTest): the orders host with
 * its toolbar, the orders screen and its list, the list's error view when the orders can't be loaded, and loaded
 * orders' rows, whose binding stops at the amount's hidden message.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class OrdersListTest {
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
    public void ordersLinkShowsTheOrdersScreenWithItsList() {
        LoginState.logIn(AccountType2.PRIVATE);
        String link = URI.create(RuntimeEnvironment.getApplication().getString(R.string.mijn_base_url))
                .resolve("/banking/orders").toString();
        Intent next = SettingsHubDeepLinkTest.follow(link);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().visible().get();

        OrdersHostFragment host = (OrdersHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertNotNull(host);
        OrdersFragment orders = (OrdersFragment) host.getChildFragmentManager().findFragmentById(R.id.orders_host_fragment_container);
        assertNotNull(orders);
        assertNotNull(orders.getChildFragmentManager().findFragmentByTag("orders__list_fragment"));
        androidx.appcompat.widget.Toolbar toolbar = host.requireView().findViewById(R.id.toolbar);
        assertEquals(home.getString(R.string.orders_title), String.valueOf(toolbar.getTitle()));

        // The list asks the orders backend over the app's encrypted TPA channel (SecureNetworkClient),
        // which takes only encrypted requests (its keys are hidden strings): the plain request the
        // orders service builds is refused and the list shows its error view, without a retry.
        android.view.View errorTitle = host.requireView().findViewById(R.id.orders__error_title);
        LoginState.idleUntil(() -> home.getString(R.string.orders_error_title).equals(String.valueOf(((android.widget.TextView) errorTitle).getText())));
        assertEquals(home.getString(R.string.orders_error_title), String.valueOf(((android.widget.TextView) errorTitle).getText()));
        assertEquals(android.view.View.GONE, host.requireView().findViewById(R.id.orders__try_again_button).getVisibility());

        // two loaded orders, handed to the list as its binding hands them: the laid-out list binds each row
        // with the binding that shows an order (OrdersHeaderBindingImpl), which stops at the amount's null
        // check, whose message is a hidden string (emptied data)
        androidx.recyclerview.widget.RecyclerView list = testsupport.PinPads.find(orders.getChildFragmentManager()
                .findFragmentByTag("orders__list_fragment").requireView(), androidx.recyclerview.widget.RecyclerView.class);
        OrderViewBindings.setItems(list, new OrdersListState.Loaded(java.util.Arrays.asList(order("o1"), order("o2"))));
        StringIndexOutOfBoundsException stop = assertThrows(StringIndexOutOfBoundsException.class,
                () -> org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)));
        assertTrue(java.util.Arrays.stream(stop.getStackTrace()).anyMatch(f -> f.getMethodName().equals("setAmount")));
    }

    private static Order order(String id) {
        AccountInfo account = new AccountInfo("NL91INGB0001234567", "J. Jansen", null, "EUR", null);
        return new Order(id, "PLANNED", null, null, null, "SEPA", null, "MOBILE", new Amount3("25.00", "EUR"), null, null, account, account, "Huur", "MONTHLY", null, null, null);
    }
}
