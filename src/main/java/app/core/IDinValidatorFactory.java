package app.core;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new IDinValidator on every get() with the Gson the provider gives then.
 */
public final class IDinValidatorFactory implements Factory<IDinValidator> {
    private final Provider<Gson> gsonProvider;

    private IDinValidatorFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static IDinValidatorFactory create(Provider<Gson> gsonProvider) {
        return new IDinValidatorFactory(gsonProvider);
    }

    @Override
    public final IDinValidator get() {
        return new IDinValidator(this.gsonProvider.get());
    }
}
