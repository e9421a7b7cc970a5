/*
 * Dagger factory for IDinStorage: get() delegates to the module's provideStorage on every request
 * and raises NullPointerException with Dagger's message instead of returning null.
 */
package app.core;

import com.brarerix.mobile.module.idin.dagger.IDinModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class IDinStorageFactory implements Factory<IDinStorage> {
    private final IDinModule module;

    private IDinStorageFactory(IDinModule module) {
        this.module = module;
    }

    public static IDinStorageFactory create(IDinModule module) {
        return new IDinStorageFactory(module);
    }

    @Override
    public final IDinStorage get() {
        IDinStorage storage = this.module.provideStorage();
        Objects.requireNonNull(storage, "Cannot return null from a non-@Nullable @Provides method");
        return storage;
    }
}
