/*
 * Dagger factory that yields a function producing a HomeRouter. The ServiceHubApi and
 * HomeFeatureSet given to HomeModule.provideRouter are wrapped as Lazy, so neither is built until
 * the router code asks for it.
 */
package app.core;

import com.brarerix.mobile.home.di.HomeModule;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class LazyRouterFactory implements Factory<Function0<HomeRouter>> {
    private Provider<ServiceHubApi> serviceHubApiProvider;
    private Provider<HomeFeatureSet> homeFeatureSetProvider;
    private HomeModule module;

    public LazyRouterFactory(HomeModule module, Provider<ServiceHubApi> serviceHubApiProvider, Provider<HomeFeatureSet> homeFeatureSetProvider) {
        this.module = module;
        this.serviceHubApiProvider = serviceHubApiProvider;
        this.homeFeatureSetProvider = homeFeatureSetProvider;
    }

    public static Function0<HomeRouter> create(HomeModule homeModule, Lazy<ServiceHubApi> serviceHubApi, Lazy<HomeFeatureSet> homeFeatureSet) {
        // Static form that takes ready Lazy instances instead of providers; it uses the same
        // module call and null check as get.
        Function0<HomeRouter> function0 = homeModule.provideRouter(serviceHubApi, homeFeatureSet);
        Objects.requireNonNull(function0, "Cannot return null from a non-@Nullable @Provides method");
        return function0;
    }

    @Override
    public final Function0<HomeRouter> get() {
        // DoubleCheck.lazy wraps each provider, so the first get on a Lazy reads the provider once
        // and later gets return that cached instance; new wrappers are made on every call.
        Function0<HomeRouter> function0 = this.module.provideRouter(DoubleCheck.lazy(this.serviceHubApiProvider), DoubleCheck.lazy(this.homeFeatureSetProvider));
        Objects.requireNonNull(function0, "Cannot return null from a non-@Nullable @Provides method");
        return function0;
    }
}
