/*
 * Dagger factory for BasketApi: each get() takes a Gson from the provider passed to create and
 * wraps it in a new BasketApi, caching nothing itself.
 */
package app.core;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BasketApiFactory implements Factory<BasketApi> {
    private final Provider<Gson> gsonProvider;

    private BasketApiFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public final BasketApi get() {
        return new BasketApi(gsonProvider.get());
    }

    public static BasketApiFactory create(Provider<Gson> gsonProvider) {
        return new BasketApiFactory(gsonProvider);
    }
}
