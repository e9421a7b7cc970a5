package app.core;

import com.brarerix.mobile.home.HomeActivity;

/** Routes the home screen to its features; made lazily by HomeModule.provideRouter. */
public final class HomeRouter {
    public final HomeActivity activity;
    public final ServiceHubApi serviceHubApi;
    public final HomeFeatureSet homeFeatureSet;

    public HomeRouter(HomeActivity activity, ServiceHubApi serviceHubApi, HomeFeatureSet homeFeatureSet) {
        this.activity = activity;
        this.serviceHubApi = serviceHubApi;
        this.homeFeatureSet = homeFeatureSet;
    }
}
