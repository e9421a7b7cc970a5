/*
 * Dagger factory for HomeFeatures that asks HomeModule.provideHomeFeatures for a value on each get
 * and rejects null with NullPointerException.
 */
package app.core;

import com.brarerix.mobile.home.di.HomeModule;

import dagger.internal.Factory;

import java.util.Objects;

public final class HomeFeaturesFactory implements Factory<HomeFeatures> {
    private HomeModule module;

    public HomeFeaturesFactory(HomeModule module) {
        this.module = module;
    }

    /**
     * Static variant that needs no factory instance: it calls the module directly and applies the
     * same null check as get.
     */
    public static HomeFeatures create(HomeModule homeModule) {
        HomeFeatures homeFeatures = homeModule.provideHomeFeatures();
        Objects.requireNonNull(homeFeatures, "Cannot return null from a non-@Nullable @Provides method");
        return homeFeatures;
    }

    @Override
    public final HomeFeatures get() {
        HomeFeatures homeFeatures = this.module.provideHomeFeatures();
        Objects.requireNonNull(homeFeatures, "Cannot return null from a non-@Nullable @Provides method");
        return homeFeatures;
    }
}
