/*
 * Supplies MatrixLifeCycleEventBus to Dagger by calling the argument-free
 * DataModule.provideMatrixLifeCycleEventBus on every get().
 */
package app.core;

import java.util.Objects;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class MatrixLifeCycleEventBusFactory implements Factory<MatrixLifeCycleEventBus> {
    private final DataModule module;

    private MatrixLifeCycleEventBusFactory(DataModule module) {
        this.module = module;
    }

    public static MatrixLifeCycleEventBusFactory create(DataModule module) {
        return new MatrixLifeCycleEventBusFactory(module);
    }

    @Override
    public final MatrixLifeCycleEventBus get() {
        // A null bus from the module is rejected with a NullPointerException here.
        return Objects
            .requireNonNull(
                module.provideMatrixLifeCycleEventBus(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
