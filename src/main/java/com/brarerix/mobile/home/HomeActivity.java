package com.brarerix.mobile.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGSecureActivity;
import com.brarerix.mobile.home.di.HomeModule;
import com.brarerix.mobile.search.SearchActivity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import android.graphics.drawable.ColorDrawable;

import app.core.AgreementPageFragment;
import app.core.AppConfig;
import app.core.DispatcherProvider;
import app.core.GlideUrlImageLoader;
import app.core.ProductShopAnalytics;
import app.core.ProductShopFragment;
import app.core.ProductShopInternalInjector;
import app.core.ShopFeature;
import com.brarerix.mobile.INGApplication;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.core.AgreementsFragment;
import app.core.CategorizationFragment;
import app.core.CategorizationSettingActivity;
import app.core.CheckTrigger;
import app.core.CheckTriggerListener;
import app.core.ComponentResolver;
import app.core.ExceptionManager;
import app.core.HomeDestination;
import app.core.HomeFeatures;
import app.core.HomeRouter;
import app.core.HomeStateKt;
import app.core.HomeViewState;
import app.core.OrdersHostFragment;
import app.core.Page;
import app.core.ProfileCallback;
import app.core.ProfileDismissCallback;
import app.core.ProfileFeature;
import app.core.PaymentRequestIntents;
import app.core.PaymentRequestStore;
import app.core.SubscriptionsService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main screen after login. It opens on the page its intent names (HomeStateKt: createIntent
 * puts the destination, initialHomeViewStateFor turns it into the page) and gets its features from
 * the home component (HomeComponent.injectHomeActivity).
 */
public final class HomeActivity extends INGSecureActivity {
    public static final Companion Companion = new Companion();

    public HomeFeatures features;
    public ExceptionManager exceptionManager;
    public SubscriptionsService subscriptionsService;
    public Function0<HomeRouter> vmFactory;
    public PaymentRequestStore categorizationFeatureBottomBarStatus;

    public static Intent createIntent(Context context, HomeDestination destination) {
        return Companion.createIntent(context, destination);
    }

    /** The profile menu (inbox, settings, personal details, address book, about, log out) over home. */
    private final ProfileFeature profile = new ProfileFeature(this, new ProfileDismissCallback(() -> {
        this.profile.hide();
        return Unit.INSTANCE;
    }), new ProfileCallback(() -> {
        logOutToLogin();
        return Unit.INSTANCE;
    }));

    /** What home shows: the page opened and the pages to go back to. */
    private HomeViewState homeViewState;

    /** The destination this screen was opened for; Route.DEFAULT when the intent names none. */
    public final HomeDestination getDestination() {
        HomeDestination destination = HomeStateKt.getDeepLinkDestination(getIntent());
        return destination != null ? destination : HomeDestination.Route.DEFAULT;
    }

    @Override
    public void onCreateSecure(Bundle savedInstanceState) {
        super.onCreateSecure(savedInstanceState);
        ComponentResolver.getComponent(this).getHomeComponentBuilder()
                .setHomeModule(new HomeModule(this))
                .buildHome()
                .injectHomeActivity(this);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = findViewById(R.id.home_toolbar);
        toolbar.inflateMenu(R.menu.home_menu);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.home_profile) {
                profile.show();
                return true;
            }
            if (item.getItemId() == R.id.home_categories) {
                CategorizationFragment categories = new CategorizationFragment();
                categories.onSettingsSelected = () -> {
                    startActivity(new Intent(this, CategorizationSettingActivity.class));
                    return Unit.INSTANCE;
                };
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, categories).addToBackStack(null).commit();
                return true;
            }
            if (item.getItemId() == R.id.home_search) {
                startActivity(new Intent(this, SearchActivity.class));
                return true;
            }
            if (item.getItemId() == R.id.home_shop) {
                ShopFeature shop = HomeFeatures.productShop(features, () -> {
                    profile.show();
                    return Unit.INSTANCE;
                });
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, productShopPage(shop)).addToBackStack(null).commit();
                return true;
            }
            return false;
        });
        profile.bind();
        if (savedInstanceState == null) {
            showPage(getDestination());
            handOnPayments();
            new CheckTriggerListener(features).invoke(CheckTrigger.LOGIN);
        } else {
            homeViewState = HomeStateKt.initialHomeViewStateFor(HomeStateKt.getHomeViewState(savedInstanceState), getIntent());
        }
    }

    /**
     * The product shop's page for the shop feature: ProductShopFragment with its injector and callbacks. The
     * shop's addresses are hidden in the first commit; its products and categories paths are plain choices.
     */
    private ProductShopFragment productShopPage(ShopFeature shop) {
        ProductShopFragment fragment = new ProductShopFragment();
        Bundle arguments = new Bundle();
        arguments.putString("Key:product_id", shop.productId);
        fragment.setArguments(arguments);
        ProductShopInternalInjector.Config config = new ProductShopInternalInjector.Config(true, AppConfig.environment, "",
                "/productshop/products", "/productshop/categories", "", "", java.util.Locale.getDefault().toString(),
                java.util.Locale.getDefault().getCountry(), "mobile", getPackageName(), "", shop.productId, null);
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
        fragment.productShopInjector = new ProductShopInternalInjector(
                ComponentResolver.getComponent(this).getScheduledTasks().getTpaBackendCommunication(), new GlideUrlImageLoader(),
                new ProductShopAnalytics(((INGApplication) getApplication()).analytics, getResources()), dispatchers,
                new ProductShopInternalInjector.AccessibilityEvents(), config);
        fragment.getValidatedDeepLink = link -> null;
        fragment.requestBanner = ColorDrawable::new;
        fragment.onProductSelected = product -> Unit.INSTANCE;
        fragment.onToolbarConfigurationChange = toolbar -> {
            ((Toolbar) findViewById(R.id.home_toolbar)).setTitle(toolbar.title);
            return Unit.INSTANCE;
        };
        fragment.onException = exception -> Unit.INSTANCE;
        fragment.onLinkClicked = link -> Unit.INSTANCE;
        return fragment;
    }

    /**
     * Shows the page the destination names (HomeStateKt.initialHomeViewStateFor). The orders destination
     * (ORDER shortcut, orders link) shows the orders host and the payments destination the overview,
     * since toPage takes neither.
     */
    private void showPage(HomeDestination destination) {
        Fragment fragment;
        if (destination instanceof HomeDestination.Orders) {
            homeViewState = HomeStateKt.initialHomeViewStateFor(null, null);
            fragment = new OrdersHostFragment();
        } else if (destination instanceof HomeDestination.Payments) {
            homeViewState = HomeStateKt.initialHomeViewStateFor(null, null);
            fragment = new AgreementsFragment();
        } else {
            homeViewState = HomeStateKt.initialHomeViewStateFor(null, getIntent());
            fragment = fragmentFor(homeViewState.page);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /**
     * The fragment of a page: the agreement's own page for an agreement, the overview for the standard,
     * empty, channel and hub pages (the hub's content and view are not in the first commit).
     */
    private Fragment fragmentFor(Page page) {
        if (page instanceof Page.Agreement) {
            return AgreementPageFragment.newInstance(((Page.Agreement) page).agreementId);
        }
        return new AgreementsFragment();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (homeViewState != null) {
            HomeStateKt.putHomeViewState(outState, homeViewState);
        }
    }

    /**
     * The payments destination opens its screen over home: a request's details (a push), a new request
     * from a transaction or the overview of the requests.
     */
    private void handOnPayments() {
        if (getDestination() instanceof HomeDestination.Payments) {
            Intent intent = PaymentRequestIntents.Companion.forRoute(this, ((HomeDestination.Payments) getDestination()).route);
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    @Override
    public void onNewIntentSecure(Intent intent) {
        super.onNewIntentSecure(intent);
        // A later request for home (e.g. from a push or a deep link) replaces the destination.
        setIntent(intent);
        handOnPayments();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, HomeDestination destination) {
            return new Intent(context, HomeActivity.class).putExtras(HomeStateKt.putDeepLinkDestination(new Bundle(), destination));
        }
    }
}
