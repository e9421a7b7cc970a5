package com.brarerix.mobile.home.di;

import app.core.Analytics;
import app.core.HomeFeatureSet;
import app.core.HomeFeatures;
import app.core.HomeRepository;
import app.core.HomeRouter;
import app.core.OverviewRepository;
import app.core.PaymentRequestStore;
import app.core.PreferenceStore;
import app.core.ServiceHubApi;
import app.core.SubscriptionsService;
import com.brarerix.mobile.home.HomeActivity;
import dagger.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Dagger module of the home screen (HomeComponent): built by HomeActivity with itself; its provide
 * methods are called by the Home*, Overview*, ServiceHubApi*, PaymentRequestStore* and
 * LazyRouter factories.
 */
public final class HomeModule {
    private final HomeActivity activity;

    public HomeModule(HomeActivity activity) {
        this.activity = activity;
    }

    public final HomeFeatures provideHomeFeatures() {
        return new HomeFeatures(activity);
    }

    public final ServiceHubApi provideServiceHubApi() {
        return new ServiceHubApi();
    }

    public final HomeRepository provideHomeRepository(PreferenceStore preferenceStore) {
        return new HomeRepository(preferenceStore);
    }

    public final OverviewRepository provideOverviewRepository(PreferenceStore preferenceStore) {
        return new OverviewRepository(preferenceStore);
    }

    public final PaymentRequestStore providePaymentStore(PreferenceStore preferenceStore) {
        return new PaymentRequestStore(preferenceStore);
    }

    public final HomeFeatureSet provideHomeFeatureSet(ServiceHubApi serviceHubApi, SubscriptionsService subscriptionsService, HomeRepository homeRepository, OverviewRepository overviewRepository, Analytics analytics) {
        return new HomeFeatureSet(serviceHubApi, subscriptionsService, homeRepository, overviewRepository, analytics);
    }

    /** The router is built on first use: the service hub and the feature set are fetched only then. */
    public final Function0<HomeRouter> provideRouter(final Lazy<ServiceHubApi> serviceHubApi, final Lazy<HomeFeatureSet> homeFeatureSet) {
        return new Function0<HomeRouter>() {
            @Override
            public HomeRouter invoke() {
                return new HomeRouter(activity, serviceHubApi.get(), homeFeatureSet.get());
            }
        };
    }
}
