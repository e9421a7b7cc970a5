/*
 * Dagger factory whose only dependency is HomeModule: each get asks provideServiceHubApi for a
 * ServiceHubApi and throws NullPointerException if the result is null.
 */
package app.core;

import com.brarerix.mobile.home.di.HomeModule;

import dagger.internal.Factory;

import java.util.Objects;

public final class ServiceHubApiFactory implements Factory<ServiceHubApi> {
    private final HomeModule module;

    /**
     * Private, so instances come only from create.
     */
    private ServiceHubApiFactory(HomeModule homeModule) {
        this.module = homeModule;
    }

    public static ServiceHubApiFactory create(HomeModule homeModule) {
        return new ServiceHubApiFactory(homeModule);
    }

    @Override
    public final ServiceHubApi get() {
        ServiceHubApi serviceHubApi = this.module.provideServiceHubApi();
        Objects.requireNonNull(serviceHubApi, "Cannot return null from a non-@Nullable @Provides method");
        return serviceHubApi;
    }
}
