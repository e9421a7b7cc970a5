/*
 * Dagger factory that builds a new BlobStoreStrategy from the current Application and
 * SharedPreferences on each get call; it holds only the two providers and keeps no instance of its
 * own.
 */
package app.core;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

import net.syvodor.snap.persistence.BlobStoreStrategy;
import dagger.internal.Factory;

public final class BlobStoreStrategyFactory implements Factory<BlobStoreStrategy> {
    private final Provider<Application> applicationProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    private BlobStoreStrategyFactory(Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static BlobStoreStrategyFactory create(Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
        return new BlobStoreStrategyFactory(applicationProvider, preferencesProvider);
    }

    @Override
    public final BlobStoreStrategy get() {
        // Both providers are queried on every call, so two get calls return two separate strategy
        // objects; any sharing has to come from the providers themselves.
        return new BlobStoreStrategy(applicationProvider.get(), preferencesProvider.get());
    }
}
