package app.core;

/** What the home screen's features share: the service hub, subscriptions, repositories, analytics. */
public final class HomeFeatureSet {
    public final ServiceHubApi serviceHubApi;
    public final SubscriptionsService subscriptionsService;
    public final HomeRepository homeRepository;
    public final OverviewRepository overviewRepository;
    public final Analytics analytics;

    public HomeFeatureSet(ServiceHubApi serviceHubApi, SubscriptionsService subscriptionsService, HomeRepository homeRepository, OverviewRepository overviewRepository, Analytics analytics) {
        this.serviceHubApi = serviceHubApi;
        this.subscriptionsService = subscriptionsService;
        this.homeRepository = homeRepository;
        this.overviewRepository = overviewRepository;
        this.analytics = analytics;
    }
}
