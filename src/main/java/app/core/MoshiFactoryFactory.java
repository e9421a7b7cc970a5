/*
 * Supplies MoshiFactory to Dagger by calling the argument-free DataModule.provideMoshiFactory on
 * every get(), and throws a NullPointerException if that returns null.
 */
package app.core;

import java.util.Objects;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class MoshiFactoryFactory implements Factory<MoshiFactory> {
    private final DataModule module;

    private MoshiFactoryFactory(DataModule module) {
        this.module = module;
    }

    public static MoshiFactoryFactory create(DataModule module) {
        return new MoshiFactoryFactory(module);
    }

    @Override
    public final MoshiFactory get() {
        return Objects
            .requireNonNull(
                module.provideMoshiFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
