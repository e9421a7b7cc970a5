package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.R;
import com.google.gson.JsonObject;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import testsupport.LoginState;

/**
 * Job "open product details". Home's products action opens the product shop, but its start page
 * lists no products here (the stand-in serves no categories), so the test hosts the details dialog as
 * ProductShopFragment.displayDetailsDialogNavigator and onAttachFragment do: a
 * ProductShopDialogNavigator made by withArguments(productId, productName), given the injector
 * and callbacks, shown as a dialog. The navigator opens ProductDetailsFragment, which loads the
 * product through the app's TPA backend communication from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductDetailsDialogTest {
    private static final String ENDPOINT = "/productshop/products";

    private BackendStandIn backend;
    private final List<BaseException> exceptions = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
        JsonObject profile = new JsonObject();
        profile.addProperty("profileId", "profile-1");
        profile.addProperty("profileName", "J. Jansen");
        profile.addProperty("profileType", "PRIVATE");
        profile.addProperty("isDefault", true);
        profile.addProperty("executorLoa", 2);
        backend.tokenProfiles.put("subscription-1", profile);
        LoginState.logIn(AccountType2.PRIVATE);
    }

    @After
    public void tearDown() {
        LoginState.logOut();
        SessionStateHolder.instance = null;
        backend.stop();
    }

    @Test
    public void pickedProductShowsItsDetailsFromTheBackend() {
        JsonObject product = product("Orange Savings");
        product.addProperty("subTitle", "Save flexibly");
        backend.products.put("savings-1", product);

        Toolbar toolbar = openDetails("savings-1", null);
        View actionContainer = toolbar.getRootView().findViewById(R.id.product_action_container);

        LoginState.idleUntil(() -> actionContainer.getVisibility() == View.VISIBLE);
        assertEquals(List.of("savings-1"), backend.productDetailRequests);
        // no name was handed over (a deep link), so the toolbar takes the name from the loaded details
        assertEquals("Orange Savings", String.valueOf(toolbar.getTitle()));
        assertTrue("the toolbar shows its navigation icon", toolbar.getNavigationIcon().getIntrinsicWidth() > 0);
        // the product's call to action is offered once the header is shown
        assertEquals(View.VISIBLE, actionContainer.getVisibility());
        assertTrue(exceptions.isEmpty());
    }

    @Test
    public void nameHandedByTheListWinsOverTheLoadedName() {
        backend.products.put("savings-2", product("Orange Savings (long name)"));

        Toolbar toolbar = openDetails("savings-2", "Orange Savings");
        View actionContainer = toolbar.getRootView().findViewById(R.id.product_action_container);

        LoginState.idleUntil(() -> actionContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, actionContainer.getVisibility());
        assertEquals("Orange Savings", String.valueOf(toolbar.getTitle()));
        assertTrue(exceptions.isEmpty());
    }

    @Test
    public void unknownProductReportsTheFailureToTheHost() {
        Toolbar toolbar = openDetails("gone-1", null);

        LoginState.idleUntil(() -> !exceptions.isEmpty());
        assertEquals(List.of("gone-1"), backend.productDetailRequests);
        assertEquals(1, exceptions.size());
        // the product shop maps the 404 to its typed error, which reaches the host
        ProductShopRequestException refused = (ProductShopRequestException) exceptions.get(0).getCause();
        assertEquals(404, refused.statusCode);
        assertTrue(String.valueOf(refused.error), refused.error instanceof NotFoundException);
        // the screen keeps its default title: no details arrived
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.default_toolbar_title),
                String.valueOf(toolbar.getTitle()));
    }

    /** A product as the product shop backend sends it: its name and its call to action. */
    private static JsonObject product(String name) {
        JsonObject callToAction = new JsonObject();
        callToAction.addProperty("href", "https://example.test/open-savings");
        callToAction.addProperty("title", "Open");
        callToAction.addProperty("text", " Open account ");
        JsonObject links = new JsonObject();
        links.add("callToAction", callToAction);
        JsonObject product = new JsonObject();
        product.addProperty("name", name);
        product.add("_links", links);
        return product;
    }

    /**
     * Shows the details dialog for a product as ProductShopFragment.displayDetailsDialogNavigator
     * does: with the name of the picked list item, or none for a deep link.
     */
    private Toolbar openDetails(String productId, String productName) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProductShopDialogNavigator navigator = new ProductShopDialogNavigator().withArguments(productId, productName);
        navigator.productShopInjector = injector(activity);
        navigator.onException = e -> {
            exceptions.add(e);
            return Unit.INSTANCE;
        };
        navigator.onLinkClickedOnProduct = pair -> Unit.INSTANCE;
        navigator.onInternalNavigation = navigation -> Unit.INSTANCE;
        navigator.requestBanner = () -> new ColorDrawable();
        navigator.setCancelable(false);
        navigator.show(activity.getSupportFragmentManager(), "FRAGMENT_DIALOG_NAVIGATOR_TAG:" + productId);
        LoginState.idleUntil(() -> navigator.getView() != null);
        Toolbar toolbar = navigator.requireView().findViewById(R.id.toolBar);
        assertNotNull(toolbar);
        return toolbar;
    }

    private ProductShopInternalInjector injector(FragmentActivity activity) {
        BackendCommunication backendCommunication =
                LoginState.app().getApplicationComponent().getScheduledTasks().getTpaBackendCommunication();
        ProductShopInternalInjector.Config config = new ProductShopInternalInjector.Config(true, Environment.OTA,
                "", ENDPOINT, "/productshop/categories", "", "", "nl_NL", "NL", "mobile", "app", "1.0", null, null);
        DispatcherProvider dispatchers = new DispatcherProvider() {
            @Override
            public CoroutineDispatcher main() {
                return Dispatchers.getMain();
            }

            @Override
            public CoroutineDispatcher io() {
                return Dispatchers.getIO();
            }
        };
        ImageLoader noImages = (view, url, onSuccess, onError) -> { };
        return new ProductShopInternalInjector(backendCommunication, noImages,
                new ProductShopAnalytics(LoginState.app().analytics, activity.getResources()), dispatchers,
                new ProductShopInternalInjector.AccessibilityEvents(), config);
    }
}
