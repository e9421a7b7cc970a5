/*
 * Dagger factory that builds an IdinApiService from the Gson instance supplied by the injected
 * provider.
 */
package app.core;

import com.google.gson.Gson;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GsonServiceFactory implements Factory<IdinApiService> {

    private final Provider<Gson> provider;
    private GsonServiceFactory(Provider<Gson> provider) {
        this.provider = provider;
    }

    public static GsonServiceFactory create(Provider<Gson> provider) {
        return new GsonServiceFactory(provider);
    }

    @Override
    public final IdinApiService get() {
        // A new service is created on each call, using whatever Gson the provider returns at that
        // moment.
        return new IdinApiService(provider.get());
    }
}
