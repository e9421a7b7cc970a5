package app.core;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new IDinMapper on every get() with the Gson the provider gives then.
 */
public final class IDinMapperFactory implements Factory<IDinMapper> {
    private final Provider<Gson> gsonProvider;

    private IDinMapperFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static IDinMapperFactory create(Provider<Gson> gsonProvider) {
        return new IDinMapperFactory(gsonProvider);
    }

    @Override
    public final IDinMapper get() {
        return new IDinMapper(this.gsonProvider.get());
    }
}
