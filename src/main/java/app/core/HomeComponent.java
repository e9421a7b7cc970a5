package app.core;

import com.brarerix.mobile.home.HomeActivity;
import com.brarerix.mobile.home.di.HomeModule;

/**
 * Home screen: Dagger subcomponent of ApplicationComponent, which implements it (with its Builder)
 * as a nested class.
 */
public interface HomeComponent {
    void injectHomeActivity(HomeActivity homeActivity);

    interface Builder {
        Builder setHomeModule(HomeModule module);

        HomeComponent buildHome();
    }
}
