/*
 * Dagger factory that builds IdinRepository with its constructor rather than through the module;
 * each get() fetches Gson from the provider and creates a new repository, so any scoping is
 * applied outside this class.
 */
package app.core;

import com.google.gson.Gson;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class IDinRepositoryFactory implements Factory<IdinRepository> {
    private final Provider<Gson> gsonProvider;

    private IDinRepositoryFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static IDinRepositoryFactory create(Provider<Gson> provider) {
        return new IDinRepositoryFactory(provider);
    }

    @Override
    public final IdinRepository get() {
        return new IdinRepository(this.gsonProvider.get());
    }
}
