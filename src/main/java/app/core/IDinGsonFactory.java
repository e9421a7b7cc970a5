/*
 * Dagger factory exposing the module's Gson: get() calls provideGson each time and null-checks the
 * result, the kind of Provider<Gson> the repository and controller factories take.
 */
package app.core;

import com.google.gson.Gson;
import com.brarerix.mobile.module.idin.dagger.IDinModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class IDinGsonFactory implements Factory<Gson> {
    private final IDinModule module;

    private IDinGsonFactory(IDinModule module) {
        this.module = module;
    }

    public static IDinGsonFactory create(IDinModule module) {
        return new IDinGsonFactory(module);
    }

    @Override
    public final Gson get() {
        Gson gson = this.module.provideGson();
        Objects.requireNonNull(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }
}
