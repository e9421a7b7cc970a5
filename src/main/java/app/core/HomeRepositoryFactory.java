/*
 * Dagger factory that produces a HomeRepository: get reads a PreferenceStore from its provider and
 * passes it to HomeModule.provideHomeRepository, and both steps are repeated on every call.
 */
package app.core;

import com.brarerix.mobile.home.di.HomeModule;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class HomeRepositoryFactory implements Factory<HomeRepository> {
    private final Provider<PreferenceStore> preferenceStoreProvider;
    private final HomeModule module;

    private HomeRepositoryFactory(HomeModule homeModule, Provider<PreferenceStore> preferenceStoreProvider) {
        this.module = homeModule;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static HomeRepositoryFactory create(HomeModule homeModule, Provider<PreferenceStore> preferenceStoreProvider) {
        return new HomeRepositoryFactory(homeModule, preferenceStoreProvider);
    }

    @Override
    public final HomeRepository get() {
        // The provider is read on each call, so the supplier of the provider decides whether the
        // PreferenceStore is shared; a null repository from the module throws NullPointerException
        // on the next line.
        HomeRepository homeRepository = this.module.provideHomeRepository(this.preferenceStoreProvider.get());
        Objects.requireNonNull(homeRepository, "Cannot return null from a non-@Nullable @Provides method");
        return homeRepository;
    }
}
