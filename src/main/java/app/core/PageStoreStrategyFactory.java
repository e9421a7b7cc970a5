/*
 * Dagger factory that constructs a new PageStoreStrategy from the Application and
 * SharedPreferences each time get is called.
 */
package app.core;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

import net.syvodor.snap.persistence.PageStoreStrategy;
import dagger.internal.Factory;

public final class PageStoreStrategyFactory implements Factory<PageStoreStrategy> {
    private final Provider<Application> applicationProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    private PageStoreStrategyFactory(Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static PageStoreStrategyFactory create(Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
        return new PageStoreStrategyFactory(applicationProvider, preferencesProvider);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final PageStoreStrategy get() {
        // Both providers are resolved on every call, so each get returns a separate strategy
        // object built from the providers' current values.
        return new PageStoreStrategy(applicationProvider.get(), preferencesProvider.get());
    }
}
