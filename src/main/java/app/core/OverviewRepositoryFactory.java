/*
 * Dagger factory that produces an OverviewRepository from a PreferenceStore: create stores the
 * module and the provider, and each get reads the provider, calls
 * HomeModule.provideOverviewRepository and returns its result.
 */
package app.core;

import com.brarerix.mobile.home.di.HomeModule;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class OverviewRepositoryFactory implements Factory<OverviewRepository> {
    private final HomeModule module;
    private final Provider<PreferenceStore> preferenceStoreProvider;

    private OverviewRepositoryFactory(HomeModule homeModule, Provider<PreferenceStore> preferenceStoreProvider) {
        this.module = homeModule;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static OverviewRepositoryFactory create(HomeModule homeModule, Provider<PreferenceStore> preferenceStoreProvider) {
        return new OverviewRepositoryFactory(homeModule, preferenceStoreProvider);
    }

    @Override
    public final OverviewRepository get() {
        // No result is cached between calls; a null from the module raises NullPointerException
        // with the @Provides message instead of being returned.
        OverviewRepository overviewRepository = this.module.provideOverviewRepository(this.preferenceStoreProvider.get());
        Objects.requireNonNull(overviewRepository, "Cannot return null from a non-@Nullable @Provides method");
        return overviewRepository;
    }
}
