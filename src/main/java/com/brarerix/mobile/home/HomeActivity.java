package com.brarerix.mobile.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGSecureActivity;
import com.brarerix.mobile.home.di.HomeModule;

import app.core.ComponentResolver;
import app.core.ExceptionManager;
import app.core.HomeDestination;
import app.core.HomeFeatures;
import app.core.HomeRouter;
import app.core.OrdersHostFragment;
import app.core.PaymentRequestIntents;
import app.core.PaymentRequestStore;
import app.core.SubscriptionsService;
import kotlin.jvm.functions.Function0;

/**
 * The main screen after login. It opens on the destination its intent carries (createIntent) and
 * gets its features from the home component (HomeComponent.injectHomeActivity).
 */
public final class HomeActivity extends INGSecureActivity {
    /** Same key as HomeStateKt.putDeepLinkDestination / getDeepLinkDestination. */
    static final String EXTRA_DESTINATION = "homeDeepLinkDestination";

    public static final Companion Companion = new Companion();

    public HomeFeatures features;
    public ExceptionManager exceptionManager;
    public SubscriptionsService subscriptionsService;
    public Function0<HomeRouter> vmFactory;
    public PaymentRequestStore categorizationFeatureBottomBarStatus;

    public static Intent createIntent(Context context, HomeDestination destination) {
        return Companion.createIntent(context, destination);
    }

    /** The destination this screen was opened for; Route.DEFAULT when the intent names none. */
    public final HomeDestination getDestination() {
        HomeDestination destination = getIntent().getParcelableExtra(EXTRA_DESTINATION);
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
        if (savedInstanceState == null) {
            // The orders destination (ORDER shortcut, orders link) shows the orders host; an agreement
            // (Page.Agreement) its page; any other destination opens on the agreements overview, home's first feature.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, getDestination() instanceof HomeDestination.Orders
                            ? new OrdersHostFragment() : getDestination() instanceof HomeDestination.Agreement
                            ? app.core.AgreementPageFragment.newInstance(((HomeDestination.Agreement) getDestination()).agreementId)
                            : new app.core.AgreementsFragment())
                    .commit();
            handOnPayments();
        }
    }

    /**
     * The payments destination opens its screen over home: a request's details (a push) or a new request
     * from a transaction; the overview of the requests has no screen here.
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
            return new Intent(context, HomeActivity.class).putExtra(EXTRA_DESTINATION, destination);
        }
    }
}
