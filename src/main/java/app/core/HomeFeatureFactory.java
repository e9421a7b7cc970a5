/*
 * Dagger factory that builds a HomeFeatureSet by taking one instance from each of five providers
 * and passing them to HomeModule.provideHomeFeatureSet. create stores the module and the providers
 * through the private constructor, and get does all the work. Nothing is cached, so every get
 * calls the module again, and whether the providers return shared or fresh objects decides what
 * each new set receives.
 */
package app.core;

import com.brarerix.mobile.home.di.HomeModule;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class HomeFeatureFactory implements Factory<HomeFeatureSet> {
    private final Provider<OverviewRepository> overviewRepositoryProvider;
    private final HomeModule module;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<HomeRepository> homeRepositoryProvider;
    private final Provider<SubscriptionsService> subscriptionsServiceProvider;
    private final Provider<ServiceHubApi> serviceHubApiProvider;

    private HomeFeatureFactory(HomeModule homeModule, Provider<ServiceHubApi> serviceHubApiProvider, Provider<SubscriptionsService> subscriptionsServiceProvider, Provider<HomeRepository> homeRepositoryProvider, Provider<OverviewRepository> overviewRepositoryProvider, Provider<Analytics> analyticsProvider) {
        this.module = homeModule;
        this.serviceHubApiProvider = serviceHubApiProvider;
        this.subscriptionsServiceProvider = subscriptionsServiceProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.overviewRepositoryProvider = overviewRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Only stores references; no provider is read until get is called.
     */
    public static HomeFeatureFactory create(HomeModule homeModule, Provider<ServiceHubApi> serviceHubApiProvider, Provider<SubscriptionsService> subscriptionsServiceProvider, Provider<HomeRepository> homeRepositoryProvider, Provider<OverviewRepository> overviewRepositoryProvider, Provider<Analytics> analyticsProvider) {
        return new HomeFeatureFactory(homeModule, serviceHubApiProvider, subscriptionsServiceProvider, homeRepositoryProvider, overviewRepositoryProvider, analyticsProvider);
    }

    @Override
    public final HomeFeatureSet get() {
        // Providers are read in the order of the module method's parameters: service hub,
        // subscriptions, home repository, overview repository, analytics.
        HomeFeatureSet homeFeatureSet =
                this.module.provideHomeFeatureSet(
                        this.serviceHubApiProvider.get(),
                        this.subscriptionsServiceProvider.get(),
                        this.homeRepositoryProvider.get(),
                        this.overviewRepositoryProvider.get(),
                        this.analyticsProvider.get()
                );
        // A null from the module fails here with NullPointerException instead of reaching an
        // injection site.
        Objects.requireNonNull(homeFeatureSet, "Cannot return null from a non-@Nullable @Provides method");
        return homeFeatureSet;
    }
}
