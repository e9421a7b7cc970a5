/*
 * Dagger factory for IDinFeatureModel: get() asks the module through provideFeatureModel on every
 * call, with no caching in this class, and fails with NullPointerException if the module returns
 * null.
 */
package app.core;

import com.brarerix.mobile.module.idin.dagger.IDinModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class IDinFeatureFactory implements Factory<IDinFeatureModel> {
    private final IDinModule module;

    private IDinFeatureFactory(IDinModule module) {
        this.module = module;
    }

    public static IDinFeatureFactory create(IDinModule module) {
        return new IDinFeatureFactory(module);
    }

    @Override
    public final IDinFeatureModel get() {
        IDinFeatureModel featureModel = this.module.provideFeatureModel();
        Objects.requireNonNull(featureModel, "Cannot return null from a non-@Nullable @Provides method");
        return featureModel;
    }
}
