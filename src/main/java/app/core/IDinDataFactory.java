/*
 * Dagger factory for the IDinDataSource: each get() delegates to the module's provideDataSource
 * and throws NullPointerException rather than returning null, so callers of get() never receive a
 * null data source.
 */
package app.core;

import com.brarerix.mobile.module.idin.dagger.IDinModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class IDinDataFactory implements Factory<IDinDataSource> {
    private final IDinModule module;

    private IDinDataFactory(IDinModule module) {
        this.module = module;
    }

    public static IDinDataFactory create(IDinModule module) {
        return new IDinDataFactory(module);
    }

    @Override
    public final IDinDataSource get() {
        IDinDataSource dataSource = this.module.provideDataSource();
        Objects.requireNonNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
        return dataSource;
    }
}
