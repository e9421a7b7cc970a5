/*
 * Supplies ClockHelper to Dagger by calling the argument-free
 * DataModule.provideMatrixHceConfigAccessor on every get(), and turns a null result into a
 * NullPointerException carrying the given message.
 */
package app.core;

import java.util.Objects;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class ClockHelperFactory implements Factory<ClockHelper> {
    private final DataModule module;

    private ClockHelperFactory(DataModule module) {
        this.module = module;
    }

    public static ClockHelperFactory create(DataModule module) {
        return new ClockHelperFactory(module);
    }

    @Override
    public final ClockHelper get() {
        return Objects
            .requireNonNull(
                module.provideMatrixHceConfigAccessor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
