/*
 * Factory that makes a new BasketStorage on each get() call, handing it the Gson instance its
 * provider supplies at that call.
 */
package app.core;

import com.google.gson.Gson;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GsonBoundFactory implements Factory<BasketStorage> {

    private final Provider<Gson> gsonProvider;

    private GsonBoundFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public final BasketStorage get() {
        return new BasketStorage(gsonProvider.get());
    }

    /**
     * The private constructor makes this the only entry point.
     */
    public static GsonBoundFactory create(Provider<Gson> gsonProvider) {
        return new GsonBoundFactory(gsonProvider);
    }
}
