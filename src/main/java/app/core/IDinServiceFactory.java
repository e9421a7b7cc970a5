/*
 * Dagger factory that supplies the DialogBuilderFactory provided by IDinModule. The static helper
 * and get() both call the module on each request and reject a null result with a
 * NullPointerException.
 */
package app.core;

import com.brarerix.mobile.module.idin.dagger.IDinModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class IDinServiceFactory implements Factory<DialogBuilderFactory> {
    private IDinModule module;

    public IDinServiceFactory(IDinModule module) {
        this.module = module;
    }

    public static DialogBuilderFactory provideDialogBuilderFactory(IDinModule module) {
        DialogBuilderFactory factory = module.provideDialogBuilderFactory();
        Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }

    @Override
    public final DialogBuilderFactory get() {
        DialogBuilderFactory factory = this.module.provideDialogBuilderFactory();
        Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}
